/*
 * Drives backup, restore and the migration of an old results file through the real settings screen
 * under Robolectric. Battles enter the results Realm through BattleResultRealm.insert from sample
 * JSON, and stored() reads their numbers back, so each test compares what survives an action.
 * Backup and restore run by clicking a settings row, answering the document picker with a file Uri
 * and waiting for the app's toast. The bad backups and the version 1 file are built outside the
 * app with DynamicRealm.
 */
package com.zentadex.ikawidget2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.zentadex.ikawidget2.extension.gson
import com.zentadex.ikawidget2.ika2.IkaPref
import com.zentadex.ikawidget2.ika2.IkaStatsUtil
import com.zentadex.ikawidget2.ika2.realm.BattleResultRealm
import com.zentadex.ikawidget2.ika2.realm.ResultRealm
import com.zentadex.ikawidget2.lib.Zip
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.io.File
import java.util.Date

/** Jobs 15 and 21: back up and restore stats (.ikax), and the migration of an older results file. */
@RunWith(RobolectricTestRunner::class)
class StatsFileTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = TestHost.begin()
        // Read and write storage are granted on the shadow application before any activity is
        // started.
        shadowOf(TestHost.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Opens settings with a click on R.id.setting, then polls for up to idleUntil's default 15
     * seconds until the backup row exists; the test fails there if the row never shows.
     */
    private fun startMain(): MainActivity {
        val main = TestHost.startMain()
        main.findViewById<View>(R.id.setting).performClick()
        assertTrue(TestHost.idleUntil { main.findViewById<View>(R.id.backupStats) != null })
        return main
    }

    /** Stores sample battles the way the download does. */
    private fun store(vararg no: Int) = BattleResultRealm().use { realm ->
        no.forEach { realm.insert(File("stubs/standin/sample/results/$it.json").readText()) }
    }

    /**
     * Result numbers come back in fetch()'s order, which the tests expect newest first: after
     * store(101, 102) and a full restore, the list is [102, 101].
     */
    private fun stored() = BattleResultRealm().use { it.fetch().map { r -> r.no } }

    /**
     * Taps a settings row that opens the system file picker and answers it with [file], as the
     * picker would; returns the toast the app shows at the end.
     */
    private fun pick(main: MainActivity, row: Int, action: String, file: File, toast: Int): String {
        main.findViewById<View>(row).performClick()
        // The activity the row started for a result stands for the picker, and its intent is the
        // request the app made.
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(action, picker.intent.action)
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The toast string takes the file's path as its format argument, so the expected text
        // names the very file picked.
        val expected = main.getString(toast, file.path)
        // Polls until the newest toast reads exactly that text; any other toast keeps the poll
        // going until the 15-second timeout fails the assert.
        assertTrue(TestHost.idleUntil { ShadowToast.getTextOfLatestToast() == expected })
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun backupRestoresIntoTheSameAccount() {
        assertNull(TestHost.login())
        val main = startMain()
        store(101, 102)
        val backup = File.createTempFile("stats", ".ikax")
        pick(main, R.id.backupStats, Intent.ACTION_CREATE_DOCUMENT, backup, R.string.toast_backup_success)

        // the results are lost, as on a new phone
        Realm.deleteRealm(ResultRealm.realmConfig!!)
        // With the file deleted, stored() must find nothing, so any rows seen afterwards come from
        // the backup.
        assertEquals(emptyList<Int>(), stored())

        pick(main, R.id.restoreStats, Intent.ACTION_OPEN_DOCUMENT, backup, R.string.toast_restore_success)
        assertTrue(TestHost.idleUntil { main.isFinishing })
        assertEquals(listOf(102, 101), stored())
    }

    @Test
    fun backupOfAnotherAccountOrNewerVersionIsRefused() {
        // Coral's backup, made by the app
        assertNull(TestHost.login("second"))
        // setup may hand back a job; when it does, the test blocks on it before store writes into
        // the second account's file.
        ResultRealm.setup(IkaPref(TestHost.app))?.let { runBlocking { it.join() } }
        store(101, 102)
        val coral = File.createTempFile("coral", ".ikax")
        // The second account's backup is made by the app's own export, which must report
        // Result.OK.
        assertEquals(IkaStatsUtil.Result.OK, runBlocking { IkaStatsUtil.exportTo(IkaPref(TestHost.app), coral) })

        // a backup of this account from a newer schema version
        assertNull(TestHost.login("first"))
        // Read after the first login, so pref.account holds the account whose uniqueID goes into
        // the hand-made info.json.
        val pref = IkaPref(TestHost.app)
        val newer = File.createTempFile("newer", ".ikax")
        val dir = File(TestHost.app.cacheDir, "newer").apply { mkdirs() }
        // Opening a DynamicRealm on a new file creates it empty at schema version 8, one above the
        // 7 the migration test expects.
        DynamicRealm.getInstance(RealmConfiguration.Builder().directory(dir).name("stats.realm").schemaVersion(8).build()).close()
        // The zip pairs this account's info.json with the version 8 file, so the account check
        // passes and only the version can refuse it.
        Zip(TestHost.app, newer).create {
            add("info.json", IkaStatsUtil.Info().apply { uniqueID = pref.account.uniqueID!! }.gson().toByteArray())
            add("stats.realm", File(dir, "stats.realm"))
        }

        val main = startMain()
        store(103)
        // Checked first: the second account's backup must end in the account-mismatch toast.
        pick(main, R.id.restoreStats, Intent.ACTION_OPEN_DOCUMENT, coral, R.string.toast_restore_mismatch_account)
        pick(main, R.id.restoreStats, Intent.ACTION_OPEN_DOCUMENT, newer, R.string.toast_restore_invalid_ver)
        assertFalse(main.isFinishing)
        assertEquals(listOf(103), stored())
    }

    /**
     * A results file as an app of schema version 1 left it: Result with league*Power and without the
     * udemae, X power, version and rank fields; Player without crown, style and species; Gear keyed
     * by ID alone (so a head and a pair of shoes with the same ID shared one row); Skills.sub; Fes
     * keyed by ID; no Salmon Run classes.
     */
    private fun writeVersion1File(path: File) {
        // Directory and name split the path, so Realm writes the file exactly at path, which the
        // migration test compares with realmConfig.path.
        val conf = RealmConfiguration.Builder().directory(path.parentFile).name(path.name).schemaVersion(1).build()
        DynamicRealm.getInstance(conf).use { realm ->
            realm.executeTransaction { r ->
                val s = r.schema
                val skill = s.create("Skill").addField("ID", Int::class.java, FieldAttribute.PRIMARY_KEY).addField("name", String::class.java)
                val skills = s.create("Skills").addRealmObjectField("main", skill).addRealmListField("sub", skill)
                s.create("Special").addField("ID", Int::class.java, FieldAttribute.PRIMARY_KEY).addField("name", String::class.java)
                // Gear's primary key is ID alone, so one row stands for every kind that has that
                // ID.
                val gear = s.create("Gear").addField("ID", Int::class.java, FieldAttribute.PRIMARY_KEY)
                        .addField("name", String::class.java).addField("kind", String::class.java)
                val player = s.create("Player").addField("name", String::class.java).addField("principalID", String::class.java)
                        .addField("kill", Int::class.java).addRealmObjectField("headGear", gear)
                        .addRealmObjectField("clothesGear", gear).addRealmObjectField("shoesGear", gear)
                        .addRealmObjectField("headSkills", skills)
                val fes = s.create("Fes").addField("ID", Int::class.java, FieldAttribute.PRIMARY_KEY).addField("myTheme", String::class.java)
                s.create("Result").addField("no", Int::class.java, FieldAttribute.PRIMARY_KEY).addField("win", Boolean::class.java)
                        .addField("startTime", Date::class.java).addField("leaguePower", Float::class.java)
                        .addField("leagueMaxPower", Float::class.java).addField("leagueTeamEstimatePower", Float::class.java)
                        .addField("leagueOtherEstimatePower", Float::class.java)
                        .addRealmObjectField("player", player).addRealmObjectField("fes", fes)

                // Creates an object with a primary key when pk is given, else without, then sets
                // each field pair; pk follows the vararg, so callers must name it.
                fun row(name: String, vararg values: Pair<String, Any>, pk: Any? = null): DynamicRealmObject =
                        (if (pk == null) r.createObject(name) else r.createObject(name, pk)).apply { values.forEach { set(it.first, it.second) } }
                // This one head row is set as both headGear and shoesGear below, the sharing that
                // ID-only keys forced.
                val head = row("Gear", "name" to "Headband", "kind" to "head", pk = 1000)
                val mainSkill = row("Skill", "name" to "Ink Thrift", pk = 1)
                val subSkill = row("Skill", "name" to "Quick Swim", pk = 2)
                val me = row("Player", "name" to "Marlin", "principalID" to "a1b2c3d4e5f60001", "kill" to 7,
                        "headGear" to head, "clothesGear" to row("Gear", "name" to "Tee", "kind" to "clothes", pk = 2000),
                        "shoesGear" to head,
                        "headSkills" to row("Skills", "main" to mainSkill, "sub" to RealmList<DynamicRealmObject>().apply { add(subSkill) }))
                // Result 90 holds the league powers 2100.5, 2200, 2050 and 1990 that the test
                // later expects in the four leaguePoint fields.
                row("Result", "win" to true, "startTime" to Date(1546300800000), "leaguePower" to 2100.5f,
                        "leagueMaxPower" to 2200f, "leagueTeamEstimatePower" to 2050f, "leagueOtherEstimatePower" to 1990f,
                        "player" to me, "fes" to row("Fes", "myTheme" to "Sun", pk = 1), pk = 90)
            }
        }
    }

    @Test
    fun olderResultsFileIsMigratedWhenOpened() {
        assertNull(TestHost.login())
        val pref = IkaPref(TestHost.app)
        // The file the app opens for this account is accountID plus .realm in filesDir, as the
        // realmConfig.path check confirms.
        val file = File(TestHost.app.filesDir, "${pref.accountID}.realm")
        writeVersion1File(file)
        // a version 1 app also kept some results as JSON files, which the migration to 2 stores
        File(TestHost.app.filesDir, "x").mkdirs()
        File("stubs/standin/sample/results/101.json").copyTo(File(TestHost.app.filesDir, "x/101.json"))

        startMain()
        assertEquals(file.path, ResultRealm.realmConfig!!.path)
        DynamicRealm.getInstance(ResultRealm.realmConfig!!).use { realm ->
            assertEquals(7L, realm.version)
            val schema = realm.schema
            assertTrue(listOf("udemae", "xPower", "version", "rank", "starRank", "fesGradeName", "leaguePoint").all { schema["Result"].hasField(it) })
            assertFalse(schema["Result"].hasField("leaguePower"))
            assertTrue(listOf("isCrown", "style", "species").all { schema["Player"].hasField(it) })
            assertTrue(schema["Skills"].hasField("subs"))
            assertTrue(listOf("uniformBonus", "contributionPoint", "mode").all { schema["Fes"].hasField(it) })
            assertTrue(listOf("CoopResult", "Worker", "WaveDetail").all { schema[it] != null })
        }
        assertFalse(File(TestHost.app.filesDir, "x").exists())

        val results = BattleResultRealm().use { it.fetchWithCopy() }
        // Battle 101 from the JSON comes first and 90 from the version 1 row second, highest
        // number first.
        assertEquals(listOf(101, 90), results.map { it.no })
        val old = results[1]
        assertEquals(listOf(2100.5f, 2200f, 2050f, 1990f),
                listOf(old.leaguePoint, old.leagueMaxPoint, old.leagueTeamEstimatePoint, old.leagueOtherEstimatePoint))
        assertEquals("Marlin", old.player.name)
        assertEquals(listOf("Quick Swim"), old.player.headSkills.subs.map { it.name })
        // Each equip's uniqueID is the kind followed by the ID: the shared row 1000 yields
        // head1000 and shoes1000, so the migration split it by kind.
        assertEquals(listOf("head1000", "clothes2000", "shoes1000"), old.player.equips.map { it.first.uniqueID })
        assertEquals("Sun", old.fes!!.myTheme)
    }
}
