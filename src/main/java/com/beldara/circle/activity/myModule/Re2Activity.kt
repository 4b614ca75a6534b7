/*
 * Shows the detail of one wallet income entry and lets the user save a bundled contact image.
 * initViewAndData reads three intent extras, posts them as a JSON body, and fills the labels,
 * avatar slots and commission rows from the parsed ReBean in the onUi callback. A second path
 * starts from the contact label: wx opens a dialog with the image, and its save button calls
 * saveImageToGallery. When the storage permission is missing, saveImageToGallery asks for it, and
 * onRequestPermissionsResult calls it again after a grant. The bitmap field carries the image
 * across that permission round trip, so wx must run before any save can succeed.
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
import android.view.View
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
import com.beldara.circle.view.CircleImageView
import com.bumptech.glide.Glide

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

import pub.devrel.easypermissions.EasyPermissions

class Re2Activity : BaseTwoActivity() {
    /**
     * walletId, detailedId and type are copied from the launching intent in initViewAndData and
     * sent as the request body; they are not read anywhere else.
     */
    var walletId: String? = null
    var detailedId: String? = null
    var type = 0
    /**
     * Set by wx each time the dialog opens and read again by onRequestPermissionsResult, so the
     * image survives the wait for the user's permission answer.
     */
    var bitmap: Bitmap? = null
    /**
     * 存储权限相关
     */
    var mPermsSTORAGE = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult; only results
     * carrying this code trigger the retry or the denial toast.
     */
    val EXTERNAL_STORAGE_REQ_CODE = 0x08


    override fun getLayoutId(): Int {
        return R.layout.act_re2
    }

    /**
     * Wires the title, back and contact handlers, then requests the entry detail. A missing "type"
     * extra becomes 0, and a missing string extra is null; JSONObject.put with a null value leaves
     * that key out of the body rather than sending it.
     */
    override fun initViewAndData() {
        findViewById<TextView>(R.id.tv_center).text = "收支详情"
        findViewById<ImageView>(R.id.iv_left).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.tv_lianxikefu).setOnClickListener { wx() }
        type = intent.getIntExtra("type", 0)
        walletId = intent.getStringExtra("walletId")
        detailedId = intent.getStringExtra("detailedId")
        val jsonObject = JSONObject()
        // The catch only logs, so the request is still sent with whatever keys were added before
        // any failure.
        try {
            jsonObject.put("detailedId", detailedId)
            jsonObject.put("type", type)
            jsonObject.put("walletId", walletId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The response is parsed into ReBean. Views are filled only when state is 0; any other
        // state leaves the layout exactly as inflated.
        OkHttp3Utils.doPostJson("余额明细详情", "https://test-new.example/wechat/bolecircle/share/wallet/Detail", jsonObject.toString(), object : GsonObjectCallback<ReBean>() {
            override fun onUi(reBean: ReBean) {
                if (reBean.state == 0) {
                    // data!! throws if the server reports state 0 without a data object. The
                    // amount always gets a leading "+", whatever its sign, because this screen
                    // presents the entry as income.
                    findViewById<TextView>(R.id.tv_money).text = "+" + reBean.data!!.amount
                    findViewById<TextView>(R.id.tv_name).text = reBean.data.typeName + " - " + reBean.data.humanName
                    findViewById<TextView>(R.id.tv_daozhang).text = reBean.data.shareTime
                    findViewById<TextView>(R.id.tv_yue).text = reBean.data.money + "元" //余额
                    Glide.with(mContext).load(reBean.data.humanImage).placeholder(R.mipmap.morentouxiang1).into(findViewById<CircleImageView>(R.id.qiuHeadImg))
                    findViewById<TextView>(R.id.tv_qiu_name).text = reBean.data.humanName
                    // Maps the entry type to a status label. For example, type 3 shows "已入职",
                    // while type 1, 0 or any other unlisted value falls to the sharing red-packet
                    // label.
                    findViewById<TextView>(R.id.tv_zhuangtai).text =
                            when (reBean.data.type) {
                                3 -> "已入职"
                                2 -> "急聘已到场"
                                4 -> "通过试用期"
                                else -> "分享岗位红包"
                            }
                    // Builds one line from sex, age, education and experience. sex 1 gives "女";
                    // every other value, including 0, gives "男". For example, sex=1, age=25,
                    // eduName="X" and workLife=3 produce "女 |25岁 |  X | 3年经验".
                    findViewById<TextView>(R.id.tv_info).text = (
                            if (reBean.data.sex == 1) {
                                "女 |"
                            } else {
                                "男 |"
                            }) + reBean.data.age + "岁 |  " + reBean.data.eduName + " | " + reBean.data.workLife + "年经验"
                    findViewById<TextView>(R.id.tv_companyName).text = reBean.data.enterName
                    findViewById<TextView>(R.id.tv_pos_info).text = reBean.data.positionName + " | " + reBean.data.salary //岗位信息

                    // Sizes one to five fill that many avatar slots in order. Size zero fills none.
                    // Any other size takes the else branch, which shows entries 0, 1, 3 and 4 and
                    // turns slot 3 into a count of the rest. For example, 7 entries show four
                    // avatars and "3人".
                    when (reBean.data.shareList.size) {
                        // No sharers: every avatar slot keeps its layout default.
                        0 -> {
                        }
                        1 -> {
                            // The first slot only loads an avatar. Its container is never toggled
                            // and it has no role check, so it keeps the layout's visibility and
                            // tag.
                            Glide.with(mContext).load(reBean.data.shareList[0].humanAvatar).placeholder(R.mipmap.morentouxiang1).into(findViewById<CircleImageView>(R.id.circle_head_image))
                        }
                        2 -> {
                            Glide.with(mContext).load(reBean.data.shareList[0].humanAvatar).placeholder(R.mipmap.morentouxiang1).into(findViewById<CircleImageView>(R.id.circle_head_image))
                            // Each slot after the first follows the same steps: show its
                            // container, load the avatar, and hide its tag icon when role is 1.
                            // Any other role leaves the tag as laid out.
                            findViewById<LinearLayout>(R.id.ll_tag2).visibility = View.VISIBLE
                            Glide.with(mContext).load(reBean.data.shareList[1].humanAvatar).placeholder(R.mipmap.morentouxiang1).into(findViewById<CircleImageView>(R.id.circle_head_image2))
                            if (reBean.data.shareList[1].role == 1) {
                                findViewById<ImageView>(R.id.iv_tag2).visibility = View.GONE
                            }
                        }
                        // Cases 3, 4 and 5 repeat the previous case's steps and add one more slot,
                        // so slot n always shows shareList[n-1].
                        3 -> {
                            Glide.with(mContext).load(reBean.data.shareList[0].humanAvatar).placeholder(R.mipmap.morentouxiang1).into(findViewById<CircleImageView>(R.id.circle_head_image))

                            findViewById<LinearLayout>(R.id.ll_tag2).visibility = View.VISIBLE
                            Glide.with(mContext).load(reBean.data.shareList[1].humanAvatar).placeholder(R.mipmap.morentouxiang1).into(findViewById<CircleImageView>(R.id.circle_head_image2))
                            if (reBean.data.shareList[1].role == 1) {
                                findViewById<ImageView>(R.id.iv_tag2).visibility = View.GONE
                            }
                            findViewById<LinearLayout>(R.id.ll_tag3).visibility = View.VISIBLE
                            Glide.with(mContext).load(reBean.data.shareList[2].humanAvatar).placeholder(R.mipmap.morentouxiang1).into(findViewById<CircleImageView>(R.id.circle_head_image3))
                            if (reBean.data.shareList[2].role == 1) {
                                findViewById<ImageView>(R.id.iv_tag3).visibility = View.GONE
                            }
                        }
                        4 -> {
                            Glide.with(mContext).load(reBean.data.shareList[0].humanAvatar).placeholder(R.mipmap.morentouxiang1).into(findViewById<CircleImageView>(R.id.circle_head_image))

                            findViewById<LinearLayout>(R.id.ll_tag2).visibility = View.VISIBLE
                            Glide.with(mContext).load(reBean.data.shareList[1].humanAvatar).placeholder(R.mipmap.morentouxiang1).into(findViewById<CircleImageView>(R.id.circle_head_image2))
                            if (reBean.data.shareList[1].role == 1) {
                                findViewById<ImageView>(R.id.iv_tag2).visibility = View.GONE
                            }
                            findViewById<LinearLayout>(R.id.ll_tag3).visibility = View.VISIBLE
                            Glide.with(mContext).load(reBean.data.shareList[2].humanAvatar).placeholder(R.mipmap.morentouxiang1).into(findViewById<CircleImageView>(R.id.circle_head_image3))
                            if (reBean.data.shareList[2].role == 1) {
                                findViewById<ImageView>(R.id.iv_tag3).visibility = View.GONE
                            }
                            findViewById<LinearLayout>(R.id.ll_tag4).visibility = View.VISIBLE
                            Glide.with(mContext).load(reBean.data.shareList[3].humanAvatar).placeholder(R.mipmap.morentouxiang1).into(findViewById<CircleImageView>(R.id.circle_head_image4))
                            if (reBean.data.shareList[3].role == 1) {
                                findViewById<ImageView>(R.id.iv_tag4).visibility = View.GONE
                            }
                        }
                        5 -> {
                            Glide.with(mContext).load(reBean.data.shareList[0].humanAvatar).placeholder(R.mipmap.morentouxiang1).into(findViewById<CircleImageView>(R.id.circle_head_image))

                            findViewById<LinearLayout>(R.id.ll_tag2).visibility = View.VISIBLE
                            Glide.with(mContext).load(reBean.data.shareList[1].humanAvatar).placeholder(R.mipmap.morentouxiang1).into(findViewById<CircleImageView>(R.id.circle_head_image2))
                            if (reBean.data.shareList[1].role == 1) {
                                findViewById<ImageView>(R.id.iv_tag2).visibility = View.GONE
                            }
                            findViewById<LinearLayout>(R.id.ll_tag3).visibility = View.VISIBLE
                            Glide.with(mContext).load(reBean.data.shareList[2].humanAvatar).placeholder(R.mipmap.morentouxiang1).into(findViewById<CircleImageView>(R.id.circle_head_image3))
                            if (reBean.data.shareList[2].role == 1) {
                                findViewById<ImageView>(R.id.iv_tag3).visibility = View.GONE
                            }
                            findViewById<LinearLayout>(R.id.ll_tag4).visibility = View.VISIBLE
                            Glide.with(mContext).load(reBean.data.shareList[3].humanAvatar).placeholder(R.mipmap.morentouxiang1).into(findViewById<CircleImageView>(R.id.circle_head_image4))
                            if (reBean.data.shareList[3].role == 1) {
                                findViewById<ImageView>(R.id.iv_tag4).visibility = View.GONE
                            }
                            findViewById<LinearLayout>(R.id.ll_tag5).visibility = View.VISIBLE
                            Glide.with(mContext).load(reBean.data.shareList[4].humanAvatar).placeholder(R.mipmap.morentouxiang1).into(findViewById<CircleImageView>(R.id.circle_head_image5))
                            if (reBean.data.shareList[4].role == 1) {
                                findViewById<ImageView>(R.id.iv_tag5).visibility = View.GONE
                            }
                        }
                        else -> {
                            Glide.with(mContext).load(reBean.data.shareList[0].humanAvatar).placeholder(R.mipmap.morentouxiang1).into(findViewById<CircleImageView>(R.id.circle_head_image))

                            findViewById<LinearLayout>(R.id.ll_tag2).visibility = View.VISIBLE
                            Glide.with(mContext).load(reBean.data.shareList[1].humanAvatar).placeholder(R.mipmap.morentouxiang1).into(findViewById<CircleImageView>(R.id.circle_head_image2))
                            if (reBean.data.shareList[1].role == 1) {
                                findViewById<ImageView>(R.id.iv_tag2).visibility = View.GONE
                            }
                            // 第三个位置改为显示剩余人数
                            findViewById<LinearLayout>(R.id.ll_tag3).visibility = View.VISIBLE
                            // In the overflow case, slot 3's avatar and tag are hidden so that its
                            // container holds only the count text.
                            findViewById<CircleImageView>(R.id.circle_head_image3).visibility = View.GONE
                            findViewById<ImageView>(R.id.iv_tag3).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_me).visibility = View.VISIBLE
                            // The count is the size minus the four avatars shown. Because entry 2
                            // is skipped, the count includes it as well as every entry past index
                            // 4.
                            findViewById<TextView>(R.id.tv_me).text = (reBean.data.shareList.size - 4).toString() + "人"
                            findViewById<LinearLayout>(R.id.ll_tag4).visibility = View.VISIBLE
                            // Slots 4 and 5 still show entries 3 and 4, so the overflow layout
                            // reads avatar, avatar, count, avatar, avatar.
                            Glide.with(mContext).load(reBean.data.shareList[3].humanAvatar).placeholder(R.mipmap.morentouxiang1).into(findViewById<CircleImageView>(R.id.circle_head_image4))
                            if (reBean.data.shareList[3].role == 1) {
                                findViewById<ImageView>(R.id.iv_tag4).visibility = View.GONE
                            }
                            findViewById<LinearLayout>(R.id.ll_tag5).visibility = View.VISIBLE
                            Glide.with(mContext).load(reBean.data.shareList[4].humanAvatar).placeholder(R.mipmap.morentouxiang1).into(findViewById<CircleImageView>(R.id.circle_head_image5))
                            if (reBean.data.shareList[4].role == 1) {
                                findViewById<ImageView>(R.id.iv_tag5).visibility = View.GONE

                            }

                        }

                    }

                    // percentOne and percentTwo are inserted directly as yuan amounts in the
                    // commission sentence, without any formatting or rounding.
                    findViewById<TextView>(R.id.tv_share_yongjin).text =
                            "伯乐全流程服务得" + reBean.data.percentOne + "元佣金，间接推荐人平分" + reBean.data.percentTwo + "元佣金"

                    // Type 3 hides the trial-period row and fills only the first payout. Type 4
                    // fills both payouts with their times. Every other type leaves both rows as
                    // laid out.
                    when (reBean.data.type) {
                        3 -> {
                            findViewById<LinearLayout>(R.id.ll_shoiyongqi).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_one).text = "￥" + reBean.data.processMoneyOne + "元"
                            findViewById<TextView>(R.id.tv_ruzhi_time).text = reBean.data.processMoneyOneTime
                        }
                        4 -> {
                            findViewById<TextView>(R.id.tv_one).text = "￥" + reBean.data.processMoneyOne + "元"
                            findViewById<TextView>(R.id.tv_ruzhi_time).text = reBean.data.processMoneyOneTime
                            findViewById<TextView>(R.id.tv_two).text = "￥" + reBean.data.processMoneyTwo + "元"
                            findViewById<TextView>(R.id.tv_shiyongqi_time).text = reBean.data.processMoneyTwoTime
                        }
                    }


                }
            }

            // A network failure does nothing here, so the screen stays as inflated and no message
            // is shown.
            override fun onFailed(call: Call?, e: IOException?) {

            }
        })


    }

    /**
     * Builds a cancellable, centered bottom-style dialog around the contact layout. Its save
     * button hands the decoded image to saveImageToGallery.
     */
    private fun wx() {
        val dialog = Dialog(this@Re2Activity, R.style.BottomDialog)
        val contentView = LayoutInflater.from(this@Re2Activity).inflate(R.layout.dialog_kefuwx, null)
        dialog.setContentView(contentView)
        // Decodes the bundled image again on every opening and stores it in the field, so the
        // permission callback can reuse it later.
        bitmap = BitmapFactory.decodeResource(resources, R.mipmap.kefuweixin, null)
        (contentView.findViewById<LinearLayout>(R.id.ll_save)).setOnClickListener { v: View? ->
            saveImageToGallery(mContext, bitmap)
        }
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        // dialog.window is expected to be non-null once content is set; the !! throws otherwise.
        window!!.setGravity(Gravity.CENTER)
        dialog.show()

    }

    /**
     * context!! throws if it is called with null. With permission already held, a non-null bitmap
     * is written at once and a null bitmap is silently ignored. Without permission, an explanatory
     * dialog appears first, and the system request is made only when the user taps its button.
     */
    fun saveImageToGallery(context: Context?, bmp: Bitmap?) {
        if (EasyPermissions.hasPermissions(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (bmp != null) writeToGallery(context, bmp!!)
        } else {
            AlertDialog(context).builder().setTitle("申请存储权限").setMsg(resources.getString(R.string.PERMISSIONS_PHOTO_TEXT))
                .setPositiveButton(
                    "知道了"
                ) {
                    // The request is tied to this activity, so the answer arrives in
                    // onRequestPermissionsResult with EXTERNAL_STORAGE_REQ_CODE.
                    EasyPermissions.requestPermissions(
                        this,
                        "应用需访问图库权限,请同意授予权限！",
                        EXTERNAL_STORAGE_REQ_CODE, *mPermsSTORAGE
                    )
                }.show()
        }
    }

    /**
     * Forwards every result to EasyPermissions first. Its own handling then covers only the
     * storage code. Since a single permission is requested, only grantResults[0] is checked, and
     * an empty array, as when the request is interrupted, counts as a denial.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Forward results to EasyPermissions  框架中的权限申请处理
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
        if (requestCode == EXTERNAL_STORAGE_REQ_CODE) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // After a grant, hasPermissions now passes, so this second call goes straight on
                // to writeToGallery with the stored bitmap.
                saveImageToGallery(mContext, bitmap) //权限申请成功
            } else {
                ToastOnUi.bottomToast("请手动打开文件访问的权限!!!")
            }
        }
    }


    /**
     * Writes the bitmap as a JPEG at quality 100 into the ManMyShareAvtivity.SHARED_PATH folder
     * under the external storage root. The file is named from the current milliseconds, for
     * example "12345.jpg". It then registers the file with MediaStore and asks the media scanner
     * to index it.
     */
    private fun writeToGallery(context: Context, bmp: Bitmap) {
        // Opened here and closed by dismissDialog in both the success and failure branches below.
        showDialog("")
        val appDir = File(Environment.getExternalStorageDirectory(), ManMyShareAvtivity.SHARED_PATH)
        // mkdir creates only the last folder, so the parent path must already exist for the write
        // to land.
        if (!appDir.exists()) {
            appDir.mkdir()
        }
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val file = File(appDir, fileName)
        try {
            // use closes the stream even when compress or flush throws. Write errors are only
            // logged, and execution still continues to the MediaStore step.
            FileOutputStream(file).use { fos ->
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            // insertImage reads the file back by path and adds a copy to the media store, using
            // fileName as its title. Only FileNotFoundException is caught here, and it produces
            // the failure toast.
            MediaStore.Images.Media.insertImage(
                context.contentResolver, file.absolutePath, fileName, null
            )
            // 通知图库更新
            sendBroadcast(
                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(file.path)))
            )
            // Reports success and closes the progress dialog once both the insert and the
            // broadcast calls have returned.
            ToastOnUi.bottomToast("保存成功")
            dismissDialog()
        } catch (e: FileNotFoundException) {
            ToastOnUi.bottomToast("保存失败")
            dismissDialog()
            e.printStackTrace()
        }
    }
}
