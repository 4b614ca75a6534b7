/*
 * Shows one wallet entry's detail and lets the user save a bundled contact image to the gallery.
 * initViewAndData reads type, walletId and detailedId from the launching Intent, posts them as
 * JSON, and fills the text views from the ReBean reply when its state is 0. wx opens a dialog
 * whose save button calls saveImageToGallery. That method writes straight away when write-storage
 * permission is held, or else shows an explanation dialog that requests it.
 * onRequestPermissionsResult then retries with the bitmap field that wx filled, and writeToGallery
 * writes the JPEG, registers it with MediaStore and requests a media scan.
 */
package com.beldara.circle.activity.myModule

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.beldara.circle.R
import com.beldara.circle.activity.boleTeanModule.ManMyShareAvtivity
import com.beldara.circle.bean.responseBean.ReBean
import com.beldara.circle.commom.BaseTwoActivity
import com.beldara.circle.network.GsonObjectCallback
import com.beldara.circle.network.OkHttp3Utils
import com.beldara.circle.utils.ToastOnUi
import com.beldara.circle.view.AlertDialog
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions

class ReActivity : BaseTwoActivity() {
    override fun getLayoutId(): Int {
        return R.layout.act_re
    }

    /**
     * Defaults to 0 when the Intent has no "type" extra, and is sent unchanged in the request
     * body.
     */
    var type = 0
    /**
     * Null when the extra is absent. JSONObject.put with a null value removes the key, so the
     * request body then omits it.
     */
    var walletId: String? = null
    var detailedId: String? = null
    /**
     * Filled by wx and kept so that onRequestPermissionsResult can retry the save with the same
     * image once access is granted.
     */
    var bitmap: Bitmap? = null
    override fun initViewAndData() {
        findViewById<TextView>(R.id.tv_center).text = "收支详情"
        findViewById<ImageView>(R.id.iv_left).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.tv_lianxikefu).setOnClickListener { wx() }

        type = intent.getIntExtra("type", 0)
        walletId = intent.getStringExtra("walletId")
        detailedId = intent.getStringExtra("detailedId")
        val jsonObject = JSONObject()
        try {
            jsonObject.put("detailedId", detailedId)
            jsonObject.put("type", type)
            jsonObject.put("walletId", walletId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The reply arrives in onUi as a parsed ReBean, and only that callback writes to the
        // views.
        OkHttp3Utils.doPostJson(
            "余额明细详情",
            "https://api.example/wechat/bolecircle/share/wallet/Detail", jsonObject.toString(),
            object : GsonObjectCallback<ReBean>() {
                override fun onUi(bean: ReBean) {
                    // Any state other than 0 leaves the layout's default texts. For example,
                    // amount "50.00" shows as "-50.00" and money "120" shows as "120元".
                    if (bean.state == 0) {
                        findViewById<TextView>(R.id.tv_money).text = "-" + bean.data!!.amount
                        findViewById<TextView>(R.id.tv_shenqing).text = bean.data!!.applyTime
                        findViewById<TextView>(R.id.tv_daozhang).text = bean.data!!.toAccountTime
                        // applyAccount 1 shows the WeChat change label, and every other value,
                        // including 0, shows the Alipay label.
                        if (bean.data!!.applyAccount == 1) {
                            findViewById<TextView>(R.id.tv_zhanghu).text = "微信零钱"
                        } else {
                            findViewById<TextView>(R.id.tv_zhanghu).text = "支付宝"
                        }
                        findViewById<TextView>(R.id.tv_yue).text = bean.data!!.money + "元"
                        findViewById<TextView>(R.id.tv_beizhu).text = bean.data!!.remark
                    }
                }

                // A network failure leaves the screen as it was.
                override fun onFailed(call: Call?, e: IOException?) {

                }

            })
    }

    /**
     * Builds a new Dialog on each call and decodes the image again, replacing the bitmap field.
     */
    private fun wx() {
        val dialog = Dialog(this, R.style.BottomDialog)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_kefuwx, null)
        //将布局设置给Dialog
        dialog.setContentView(view)
        bitmap = BitmapFactory.decodeResource(resources, R.mipmap.kefuweixin, null)
        // The click reads the bitmap field at click time, not a copy captured here.
        view.findViewById<LinearLayout>(R.id.ll_save).setOnClickListener {
            saveImageToGallery(
                mContext,
                bitmap
            )
        }
        // Back or a touch outside the dialog closes it without saving.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window!!
        //设置弹出位置
        window.setGravity(Gravity.CENTER)
        dialog.show()
    }

    // 所需的所有权限信息
    var mPermsSTORAGE =
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * Ties requestPermissions to the check in onRequestPermissionsResult, so changing the value in
     * only one place stops the retry.
     */
    val EXTERNAL_STORAGE_REQ_CODE = 8
    /**
     * context!! throws on a null context. With permission held, a null bmp does nothing. Without
     * it, the system prompt appears only after the user taps the explanation dialog's button.
     */
    fun saveImageToGallery(context: Context?, bmp: Bitmap?) {
        if (EasyPermissions.hasPermissions(
                context!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            if (bmp != null) {
                writeToGallery(context, bmp)
            }
        } else {
            AlertDialog(context).builder()
                .setTitle("申请存储权限")
                .setMsg(
                    resources.getString(R.string.PERMISSIONS_PHOTO_TEXT)
                )
                .setPositiveButton("知道了") {
                    // The result comes back through onRequestPermissionsResult on this activity
                    // with request code 8.
                    EasyPermissions.requestPermissions(
                        this,
                        "应用需访问图库权限,请同意授予权限！",
                        EXTERNAL_STORAGE_REQ_CODE,
                        *mPermsSTORAGE
                    )
                }.show()
        }
    }

    /**
     * Only the first grant result is checked, because a single permission was requested. An empty
     * array, for example after a cancelled prompt, counts as denied and shows the toast asking the
     * user to enable access by hand.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // EasyPermissions接管
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
        if (requestCode == EXTERNAL_STORAGE_REQ_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveImageToGallery(mContext, bitmap)
            } else {
                ToastOnUi.bottomToast("请手动打开文件访问的权限!!!")
            }
        }
    }

    /**
     * Steps run in order: write the JPEG, then register it, then scan. Any failure returns before
     * the later steps.
     */
    private fun writeToGallery(context: Context, bmp: Bitmap) {
        // Dismissed once the save below succeeds or fails.
        showDialog("")
        // mkdir creates only the last directory level, so a missing parent makes the open below
        // fail into the first catch.
        val file: File =
            File(Environment.getExternalStorageDirectory(), ManMyShareAvtivity.SHARED_PATH)
        if (!file.exists()) {
            //若不存在，创建目录，可以在应用启动的时候创建
            file.mkdir()
        }
        // The name is the current time in milliseconds, so two saves in the same millisecond would
        // write to the same file.
        val fileName: String = System.currentTimeMillis().toString() + ".jpg"
        val f = File(file, fileName)
        try {
            // use closes the stream on every path. Quality 100 is the top JPEG setting, and a
            // false return from compress becomes an IOException so it reaches the failure branch.
            FileOutputStream(f).use { out ->
                if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    throw IOException("compress failed")
                }
                out.flush()
            }
        } catch (e: FileNotFoundException) {
            // FileNotFoundException is a subclass of IOException and so must be caught first. Both
            // branches toast, close the progress dialog and return before MediaStore is touched.
            e.printStackTrace()
            ToastOnUi.bottomToast("保存失败")
            dismissDialog()
            return
        } catch (e: IOException) {
            e.printStackTrace()
            ToastOnUi.bottomToast("保存失败")
            dismissDialog()
            return
        }
        // A failed write, or a FileNotFoundException from the insert, shows the failure toast.
        try { //把文件插入到系统图库
            // Registers the file with fileName as the title and no description, and the returned
            // value is not used.
            MediaStore.Images.Media.insertImage(
                context.contentResolver,
                f.absolutePath,
                fileName,
                null
            )

//保存图片后发送广播通知更新数据库
            sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(File(f.path))
                )
            )

            // Reached only when neither the insert nor the broadcast threw.
            ToastOnUi.bottomToast("保存成功")
            dismissDialog()
        } catch (e: FileNotFoundException) {
            ToastOnUi.bottomToast("保存失败")
            dismissDialog()
            e.printStackTrace()
        }
    }

}
