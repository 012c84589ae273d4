/*
 * Checks whether an activity holds one runtime permission and, if not, runs a three-stage request
 * flow for audio, camera, read storage and write storage. Each permission has a flag in
 * SpPermission that records that the system prompt was shown once. The first check sends the
 * request and sets that flag. Later checks ask ActivityCompat whether a rationale may be shown,
 * and then either request again or open a PermissionAlertDialog whose confirm button calls
 * PermissionPageManagement.goToSetting. Callers get false whenever a request or dialog was
 * started, and must wait for the activity's permission result, matched by the request codes, or
 * check again later.
 */
package com.sw.chatgpt.util

import android.Manifest
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.silas.update_app.sp.SpUpdatePermission
import com.sw.basiclib.base.BaseActivity
import com.sw.chatgpt.chache.SpPermission
import com.sw.chatgpt.dialog.PermissionAlertDialog
import com.sw.chatgpt.interface_.SingleListener

class PermissionUtil {

    /**
     * Request codes passed to requestPermissions; the activity's onRequestPermissionsResult
     * receives the same code, so its handling must match these values.
     */
    val REQUEST_CAMERA_CODE = 1010

    val REQUEST_RECORD_AUDIO_CODE = 1001
    val REQUEST_WRITE_EXTERNAL_STORAGE_CODE = 10001

    val REQUEST_READ_EXTERNAL_STORAGE_CODE = 10002

    /**
     * Returns true when the permission is already granted; for each of the four handled
     * permissions, a missing grant leads to a request or a settings dialog and a false result.
     * dialogStr is only passed to the PermissionAlertDialog constructor.
     */
    fun checkPermission(
        activity: BaseActivity,
        permission: String, dialogStr: String
    ): Boolean {
        // checkSelfPermission is queried on every call, so a grant made in the settings screen is
        // picked up on the next check without clearing the stored flags.
        if (ContextCompat.checkSelfPermission(
                activity,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            when (permission) {
                Manifest.permission.RECORD_AUDIO -> {
                    // Trace: the first call with no grant requests and stores the flag; if the
                    // user then denies, the next call sees the flag, gets true from
                    // shouldShowRequestPermissionRationale and requests again; once that returns
                    // false, the settings dialog is shown instead.
                    if (!SpPermission.isShowPermissionRecordAudio()) {
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(Manifest.permission.RECORD_AUDIO),
                            REQUEST_RECORD_AUDIO_CODE
                        )
                        // The flag is stored right after the request, before any answer, so it
                        // means the prompt was issued, not that the user responded.
                        SpPermission.saveShowPermissionRecordAudio(true)
                        return false
                    } else {
                        // With the flag set, false here means the system will typically not show
                        // its own prompt again, so only the app settings screen can grant it.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                activity,
                                Manifest.permission.RECORD_AUDIO
                            )
                        ) {
                            val permissionAlertDialog =
                                PermissionAlertDialog(dialogStr)
                                    .setListener(object : SingleListener {
                                        override fun onConfirm() {
                                            PermissionPageManagement.goToSetting(
                                                activity
                                            )
                                        }
                                    })
                            DialogHelper.show(
                                activity,
                                permissionAlertDialog
                            )
                            // Returns without requesting; the grant can only come back through the
                            // settings screen, so callers need to check again afterwards.
                            return false
                        }
                        // Rationale allowed: the earlier prompt was denied, so the system dialog
                        // is requested once more.
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(Manifest.permission.RECORD_AUDIO),
                            REQUEST_RECORD_AUDIO_CODE
                        )
                        return false
                    }
                }
                Manifest.permission.CAMERA -> {
                    // Same three-stage flow as audio, with the camera flag and
                    // REQUEST_CAMERA_CODE.
                    if (!SpPermission.isShowPermissionCamera()) {
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(Manifest.permission.CAMERA),
                            REQUEST_CAMERA_CODE
                        )
                        SpPermission.saveShowPermissionCamera(true)
                        return false
                    } else {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                activity,
                                Manifest.permission.CAMERA
                            )
                        ) {
                            val permissionAlertDialog = PermissionAlertDialog(dialogStr).setListener(
                                object :
                                    SingleListener {
                                    override fun onConfirm() {
                                        PermissionPageManagement.goToSetting(activity)
                                    }

                                })
                            DialogHelper.show(
                                activity,
                                permissionAlertDialog
                            )

                            return false
                        }

                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(Manifest.permission.CAMERA),
                            REQUEST_CAMERA_CODE
                        )
                        return false
                    }
                }
                // Read and write storage each keep their own stored flag.
                Manifest.permission.READ_EXTERNAL_STORAGE -> {
                    //如果用户第一次拒绝了授权，第二次请求就不会再弹出授权提示框了，用户需要手动去授权或者弹出我们自己的解释

                    if (!SpPermission.isShowPermissionStorage()) {
                        // First read-storage check: request and record the flag; the branch below
                        // shares one return false for both its dialog and request paths.
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                            REQUEST_READ_EXTERNAL_STORAGE_CODE
                        )
                        SpPermission.saveShowPermissionStorage(true)
                        return false
                    } else {


                        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                activity,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        ) {
                            val permissionAlertDialog =
                                PermissionAlertDialog(dialogStr).setListener(object : SingleListener {
                                    override fun onConfirm() {
                                        PermissionPageManagement.goToSetting(activity)
                                    }
                                })
                            DialogHelper.show(
                                activity,
                                permissionAlertDialog
                            )
                        } else {
                            //申请单个权限
                            ActivityCompat.requestPermissions(
                                activity,
                                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                                REQUEST_READ_EXTERNAL_STORAGE_CODE
                            )
                        }

                        return false
                    }
                }
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    //如果用户第一次拒绝了授权，第二次请求就不会再弹出授权提示框了，用户需要手动去授权或者弹出我们自己的解释
                    if (!SpPermission.isShowPermissionWriteStorage()) {
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            REQUEST_WRITE_EXTERNAL_STORAGE_CODE
                        )
                        SpPermission.saveShowPermissionWriteStorage(true)
                        // Only this first write request also calls SpUpdatePermission; the later
                        // write paths do not touch that store.
                        SpUpdatePermission.saveShowPermissionStorage()
                        return false
                    } else {

                        // Same rationale test as the other permissions: false shows the settings
                        // dialog, true falls to the else branch and requests
                        // WRITE_EXTERNAL_STORAGE again.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                activity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {
                            val permissionAlertDialog =
                                PermissionAlertDialog(dialogStr).setListener(object : SingleListener {
                                    override fun onConfirm() {
                                        PermissionPageManagement.goToSetting(activity)
                                    }
                                })
                            DialogHelper.show(
                                activity,
                                permissionAlertDialog
                            )
                        } else {
                            //申请单个权限
                            ActivityCompat.requestPermissions(
                                activity,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                REQUEST_WRITE_EXTERNAL_STORAGE_CODE
                            )
                        }

                        return false
                    }
                }
            }
        }
        // Reached when checkSelfPermission reports the grant, or when the permission matches none
        // of the four when branches.
        return true
    }
}
