/*
 * Builds the settings screen: each control is filled from the IkaPref values when the view is
 * created, and each change is written straight back to IkaPref. Changes that affect widgets are
 * sent to the three widget receivers as broadcasts. Theme and language changes restart
 * MainActivity instead. Backup and restore first request a storage permission, then store a
 * callback in the host activity's activityCallback map under a request code, and only then open a
 * document picker. When the picker returns, that callback streams the stats through IkaStatsUtil
 * and shows the outcome in a toast.
 */
package com.zentadex.ikawidget2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import com.zentadex.ikawidget.log
import com.zentadex.ikawidget.string
import com.zentadex.ikawidget.stringFormat
import com.zentadex.ikawidget.tryBlock
import com.zentadex.ikawidget2.dialog.AccountDialogFragment
import com.zentadex.ikawidget2.extension.clicked
import com.zentadex.ikawidget2.extension.launchUI
import com.zentadex.ikawidget2.ika2.IkaPref
import com.zentadex.ikawidget2.ika2.IkaStatsUtil
import com.zentadex.ikawidget2.lib.Debug
import com.zentadex.ikawidget2.lib.GlideApp
import com.zentadex.ikawidget2.lib.PermissionUtil
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 設定を行う画面
 */
class MainFragment : BaseFragment() {
    /**
     * Holds the request codes for the backup flow; keys into the host activity's activityCallback
     * map.
     */
    object Backup {
        /**
         * Masks this object's hash to its low 16 bits, the range support-library activities accept
         * for request codes; e.g. a hash of 0x1234ABCD gives 0xABCD.
         */
        val REQUEST_CODE = hashCode() and 0xFFFF
        /**
         * Flipping all 16 bits always gives a value different from REQUEST_CODE, e.g. 0xABCD
         * becomes 0x5432.
         */
        val REQUEST_SAVE_CODE = REQUEST_CODE xor 0xFFFF
    }

    /**
     * Request code for the restore picker, derived from this object's hash in the same 16-bit way
     * as Backup.
     */
    object Restore {
        val REQUEST_CODE = hashCode() and 0xFFFF
    }


    /**
     * Only inflates the layout; all wiring happens in onViewCreated once the view exists.
     */
    override fun onPreCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(R.layout.fragment_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = view.context
        // One preferences wrapper shared by every listener below, so each toggle persists its
        // state the moment it changes.
        val sp = IkaPref(context)

        log(Debug.watch time "start")

        // アカウント
        if (sp.login) {
            // Account name, icon and the check mark appear only when already logged in; otherwise
            // the layout defaults stay.
            val account = sp.account
            requireView().findViewById<TextView>(R.id.accountName).text = account.userName
            GlideApp.with(context).load(account.userIcon).into(requireView().findViewById<CircleImageView>(R.id.accountIcon))
            requireView().findViewById<TextView>(R.id.latestStatus).text = "✓"
        }

        // ログイン・設定表示ボタン
        requireView().findViewById<Button>(R.id.loginButton).clicked {
            // The login state is read at click time, so a login finished after the view was built
            // opens the account dialog on the next tap.
            if (!sp.login) {
                mainActivity?.startActivityForResult(
                    Intent(context, LoginActivity::class.java),
                    LoginActivity.REQUEST_CODE
                )
            } else {
                AccountDialogFragment().show(mainActivity?.supportFragmentManager, "")
            }
        }

        // 使い方
        requireView().findViewById<TextView>(R.id.helpWidget).clicked {
            val builder = AlertDialog.Builder(context)
            builder.setView(LayoutInflater.from(context).inflate(R.layout.dialog_how_to_use, null))

            builder.create().show()
        }

        // 通知サービスの起動/停止
        requireView().findViewById<Switch>(R.id.notifySwitch).apply {
            // The initial state is set before the listener is attached, so restoring it does not
            // start or stop the service.
            isChecked = sp.useNotify
            setOnCheckedChangeListener { _, isChecked ->
                sp.useNotify = isChecked

                val intent = Intent(context, IkaNotifyService::class.java)

                if (isChecked) {
                    // Android O and later require startForegroundService for a service started
                    // from here; older versions use startService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(intent)
                    } else {
                        context.startService(intent)
                    }
                } else {
                    context.stopService(intent)
                }
            }
        }

        // ダークモード
        requireView().findViewById<Switch>(R.id.darkMode).apply {
            // The stored value is applied before the listener is registered, so opening the screen
            // does not trigger a restart.
            isChecked = sp.darkMode
            setOnCheckedChangeListener { _, isChecked ->
                sp.darkMode = isChecked

                // Finishing and starting MainActivity again rebuilds the screen so the new
                // dark-mode value is read on creation.
                activity?.finish()

                activity?.startActivity(Intent(activity, MainActivity::class.java))
            }
        }

        // ウィジェット背景
        requireView().findViewById<Switch>(R.id.widgetBG).apply {
            // Background and white-theme changes both redraw all three widgets; schedule and
            // merchandise get a clean update, latest battle a plain update.
            isChecked = sp.disableWidgetBG
            setOnCheckedChangeListener { _, isChecked ->
                sp.disableWidgetBG = isChecked

                context.sendBroadcast(Intent(context, ScheduleWidget::class.java).apply {
                    action = ScheduleWidget.ACTION_CLEAN_UPDATE
                })
                context.sendBroadcast(Intent(context, MerchandiseWidget::class.java).apply {
                    action = MerchandiseWidget.ACTION_CLEAN_UPDATE
                })
                context.sendBroadcast(Intent(context, LatestBattleWidget::class.java).apply {
                    action = LatestBattleWidget.ACTION_UPDATE
                })
            }
        }

        // 白テーマ
        requireView().findViewById<Switch>(R.id.whiteTheme).apply {
            isChecked = sp.whiteTheme
            setOnCheckedChangeListener { _, isChecked ->
                sp.whiteTheme = isChecked

                context.sendBroadcast(Intent(context, ScheduleWidget::class.java).apply {
                    action = ScheduleWidget.ACTION_CLEAN_UPDATE
                })
                context.sendBroadcast(Intent(context, MerchandiseWidget::class.java).apply {
                    action = MerchandiseWidget.ACTION_CLEAN_UPDATE
                })
                context.sendBroadcast(Intent(context, LatestBattleWidget::class.java).apply {
                    action = LatestBattleWidget.ACTION_UPDATE
                })
            }
        }

        // アシスト込みの勝率
        requireView().findViewById<Switch>(R.id.ratioWithAssist).apply {
            // Only stored; nothing is refreshed here, so the new ratio shows wherever the value is
            // read next.
            isChecked = sp.ratioWithAssist
            setOnCheckedChangeListener { _, isChecked ->
                sp.ratioWithAssist = isChecked
            }
        }

        // 日本語
        requireView().findViewById<Switch>(R.id.applyJapanese).apply {
            // Only the language code is compared, so any stored Japanese locale turns the switch
            // on; every other language leaves it off.
            isChecked = sp.applyLanguage.language == Locale.JAPAN.language
            setOnCheckedChangeListener { _, useJapanese ->
                val locale = if (useJapanese) Locale.JAPAN else Locale.ENGLISH
                sp.applyLanguage = locale

                activity?.finish()

                activity?.startActivity(Intent(activity, MainActivity::class.java))
            }
        }

        // apl fool's day
        Calendar.getInstance().run {
            // April 1 in the device's default time zone is the only day the April mode row is
            // shown and can be toggled.
            if (get(Calendar.MONTH) == Calendar.APRIL && get(Calendar.DAY_OF_MONTH) == 1) {
                requireView().findViewById<LinearLayout>(R.id.aprilModeView).visibility = View.VISIBLE

                // 4月1日はエイプリルフール
                requireView().findViewById<Switch>(R.id.aprilMode).apply {
                    isChecked = sp.aprilMode
                    setOnCheckedChangeListener { _, isChecked ->
                        sp.aprilMode = isChecked
                    }
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.aprilModeView).visibility = View.GONE
                // On every other day the flag is reset, so an April mode left on does not carry
                // past that day.
                sp.aprilMode = false
            }
        }

        // 統計データのバックアップ
        requireView().findViewById<LinearLayout>(R.id.backupStats).clicked {
            // The click only asks for write permission; the backup itself runs in the callback
            // once permission is granted.
            PermissionUtil.request(activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) { isGranted ->
                if (isGranted) {
                    // The user name becomes part of a file name, so '/' is swapped for a
                    // full-width slash; e.g. "a/b" gives "a／b-yyyyMMdd-HHmm.ikax".
                    val backupName =
                        sp.account.userName.replace('/', '／') + '-' + Date().string("yyyyMMdd-HHmm") + ".ikax"

                    // The callback is registered before the picker is launched, so it is in place
                    // whenever a result for REQUEST_SAVE_CODE arrives.
                    mainActivity!!.activityCallback[Backup.REQUEST_SAVE_CODE] = { resultCode, data ->
                        launchUI {
                            // A cancelled picker ends the backup silently, with no toast.
                            if (resultCode != Activity.RESULT_OK) {
                                return@launchUI
                            }

                            // The fallback folder is created even when a picker URI exists, but it
                            // is only written to when there is none.
                            val dir = File(Environment.getExternalStorageDirectory(), "ikaWidget")

                            if (!dir.exists()) {
                                dir.mkdirs()
                            }

                            val saveFile = File(dir, backupName)

                            // 保存先が選ばれなかった場合は外部ストレージのファイルに書き込む
                            val uri = data?.data
                            // The name shown in the success toast is the picked URI's path, or the
                            // fallback file's path when no URI came back.
                            val fileName: String = uri?.path ?: saveFile.path
                            val stream: OutputStream = uri?.let {
                                context.contentResolver.openOutputStream(it)
                            } ?: FileOutputStream(saveFile)

                            Toast.makeText(context, context.string(R.string.toast_backup_start), Toast.LENGTH_SHORT)
                                .show()
                            // use closes the stream after exporting, whether the picked document
                            // or the fallback file was written.
                            stream.use {
                                val result = IkaStatsUtil.exportTo(sp, it)
                                // Only OK, NotLogin and IOError produce a toast; any other result
                                // leaves the block without one.
                                val resultString = when (result) {
                                    IkaStatsUtil.Result.OK -> context.stringFormat(R.string.toast_backup_success, fileName)
                                    IkaStatsUtil.Result.NotLogin -> context.string(R.string.toast_backup_restore_not_login)
                                    IkaStatsUtil.Result.IOError -> context.string(R.string.toast_backup_restore_io_error)

                                    else -> return@use
                                }

                                Toast.makeText(context, resultString, Toast.LENGTH_LONG).show()
                            }
                        }
                    }

                    // CREATE_DOCUMENT lets the user choose where to save; EXTRA_TITLE suggests the
                    // generated backup name.
                    val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
                    intent.type = "*/*"
                    intent.putExtra(Intent.EXTRA_TITLE, backupName)

                    // If tryBlock returns null because launching the picker failed, the stored
                    // callback is called directly with RESULT_OK and no data, so the backup is
                    // written to the fallback file.
                    val result = tryBlock { mainActivity!!.startActivityForResult(intent, Backup.REQUEST_SAVE_CODE) }
                    if (result == null) {
                        mainActivity?.activityCallback?.get(Backup.REQUEST_SAVE_CODE)?.invoke(Activity.RESULT_OK, null)
                    }
                } else {
                    Toast.makeText(context, context.string(R.string.toast_backup_not_write), Toast.LENGTH_SHORT).show()
                }
            }
        }

        // 統計データの復元
        requireView().findViewById<LinearLayout>(R.id.restoreStats).clicked {
            // Restore needs read permission only; denial shows a toast and nothing else runs.
            PermissionUtil.request(activity!!, Manifest.permission.READ_EXTERNAL_STORAGE) { isGranted ->
                if (isGranted) {
                    // If registering the callback or starting the picker yields null through
                    // tryBlock, the I/O error toast is shown instead.
                    tryBlock {
                        // Results other than RESULT_OK, or results with no Intent, are ignored
                        // without any message.
                        mainActivity!!.activityCallback[Restore.REQUEST_CODE] = { resultCode, data ->
                            if (resultCode == Activity.RESULT_OK && data != null) {
                                launchUI {
                                    val contentResolver = context.contentResolver

                                    val stream = contentResolver.openInputStream(data.data!!)

                                    Toast.makeText(
                                        context,
                                        context.string(R.string.toast_restore_start),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    // The input stream is closed by use once importFrom has read
                                    // it, before the result is turned into a message.
                                    val result = stream!!.use { IkaStatsUtil.importFrom(sp, it) }

                                    // The result toast is built with the context handed in as it,
                                    // not the context captured from the view.
                                    useContextWithSuspend {
                                        val resultString = when (result) {
                                            IkaStatsUtil.Result.OK -> {
                                                val resultString = it.string(R.string.toast_restore_success)
                                                // Only a successful import refreshes the host
                                                // activity, so other screens show the restored
                                                // stats.
                                                mainActivity?.refresh()
                                                resultString
                                            }
                                            IkaStatsUtil.Result.NotLogin -> {
                                                it.string(R.string.toast_backup_restore_not_login)
                                            }
                                            IkaStatsUtil.Result.InvalidData -> {
                                                it.string(R.string.toast_restore_break)
                                            }
                                            IkaStatsUtil.Result.InvalidVersion -> {
                                                it.string(R.string.toast_restore_invalid_ver)
                                            }
                                            IkaStatsUtil.Result.MismatchAccount -> {
                                                it.string(R.string.toast_restore_mismatch_account)
                                            }
                                            IkaStatsUtil.Result.IOError -> {
                                                it.string(R.string.toast_backup_restore_io_error)
                                            }
                                        }

                                        Toast.makeText(it, resultString, Toast.LENGTH_LONG).show()
                                    }
                                }
                            }
                        }

                        // OPENABLE limits the picker to documents that can be opened as a stream,
                        // which openInputStream needs.
                        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        intent.type = "*/*"

                        mainActivity!!.startActivityForResult(intent, Restore.REQUEST_CODE)
                    } ?: Toast.makeText(context, context.string(R.string.toast_backup_restore_io_error), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, context.string(R.string.toast_restore_not_read), Toast.LENGTH_SHORT).show()
                }
            }
        }

        // ウィジェットの再取得
        requireView().findViewById<LinearLayout>(R.id.restartWidget).clicked {
            // Sends the same three broadcasts as the theme switches, on demand, then confirms with
            // a short toast.
            context.sendBroadcast(Intent(context, ScheduleWidget::class.java).apply {
                action = ScheduleWidget.ACTION_CLEAN_UPDATE
            })
            context.sendBroadcast(Intent(context, MerchandiseWidget::class.java).apply {
                action = MerchandiseWidget.ACTION_CLEAN_UPDATE
            })
            context.sendBroadcast(Intent(context, LatestBattleWidget::class.java).apply {
                action = LatestBattleWidget.ACTION_UPDATE
            })

            Toast.makeText(context, context.string(R.string.toast_restart_widget), Toast.LENGTH_SHORT).show()
        }
        // バージョン表示
        requireView().findViewById<TextView>(R.id.ver).text = "1.10.4"

        // Marks the end of setup, matching the log call made when setup began.
        log(Debug.watch time "start")
    }
}
