package com.zentadex.ikawidget2.ika2.realm

import io.realm.Realm
import io.realm.RealmSchema

/*
 * The steps ResultMigration runs, keyed by the schema version they lead to (none leads to 6).
 */

/** Result gains udemae, X power and X ranking fields, Player udemaeIsX, udemaeIsReached and isCrown. */
internal val migrateTo2: RealmSchema.() -> Unit = { AddResultFieldsMigration(this) }

/** Result's league powers become points, and Skills.sub becomes subs. */
internal val migrateTo3: RealmSchema.() -> Unit = { RenameResultFieldsMigration(this) }

/** Gear is keyed on uniqueID (kind + ID) instead of ID. */
internal val migrateTo4: RealmSchema.() -> Unit = { GearUniqueIdStep(this) }

/** Player gains style and species. */
internal val migrateTo5: RealmSchema.() -> Unit = { PlayerStyleSpeciesStep(this) }

/** The Salmon Run classes are added, Result gains version, rank, star rank and fes grade, Fes loses its key. */
internal val migrateTo7: RealmSchema.() -> Unit = { MigrateSchemaAction()(this) }

/** After version 4: gives each player gear of the kind its slot expects. */
internal fun postMigrateTo4(realm: Realm): Realm.() -> Unit = { PostMigrateAction(realm)(this) }

/** Stores one result JSON left in a file by a version 1 app. */
typealias ResultMigrationTransaction = SaveResultTransaction
