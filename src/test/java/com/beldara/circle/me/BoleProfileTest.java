/*
 * Checks editing of the bole's own profile on NewBoleDetailsActivity. Name and WeChat are shown in
 * ItemViews, and tapping one opens EditPersonalActivity. The edited value is fed back with
 * receiveResult as if that editor had returned. After saving, boleProfile reads the server record
 * to check both the changed fields and a field that was left alone.
 */
package com.beldara.circle.me;

import android.app.Activity;
import android.content.Intent;

import com.beldara.circle.R;
import com.beldara.circle.activity.myModule.EditPersonalActivity;
import com.beldara.circle.activity.myModule.NewBoleDetailsActivity;
import com.beldara.circle.view.ItemView;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M13 改我的伯乐资料。 */
public class BoleProfileTest extends MeTestSupport {

    private JsonObject boleProfile() {
        // Reads the record of bole 5001 from the server, which is the record the save must change.
        return post("/bole/homepage/basic/get", "{\"boleId\":\"5001\"}").getAsJsonObject("data");
    }

    @Test
    public void editWechatAndNameThenSave() {
        loginAs(BOLE_ID);
        NewBoleDetailsActivity a = open(NewBoleDetailsActivity.class);
        ItemView name = a.findViewById(R.id.name);
        ItemView wechat = a.findViewById(R.id.wechat);
        assertEquals("张伯乐", name.getMidText());
        assertEquals("zhangbole", wechat.getMidText());
        assertTrue(shownText(a).contains("微信号|zhangbole|"));

        // 微信号、名字在单项编辑页里改好带回
        tap(wechat);
        Intent toWechat = shadowOf(a).getNextStartedActivity();
        assertEquals(EditPersonalActivity.class.getName(), toWechat.getComponent().getClassName());
        // receiveResult stands in for the editor returning RESULT_OK; the "wechat" extra key must
        // match the one the page reads.
        shadowOf(a).receiveResult(toWechat, Activity.RESULT_OK, new Intent().putExtra("wechat", "zbl2026"));
        tap(name);
        Intent toName = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(toName, Activity.RESULT_OK, new Intent().putExtra("name", "张大伯乐"));
        tap(a.findViewById(R.id.tv_save));
        // The last toast text may contain '|' separators, which are removed before comparing.
        assertEquals("保存成功", lastToast().replace("|", ""));

        JsonObject saved = boleProfile();
        assertEquals("zbl2026", saved.get("humanWechat").getAsString());
        assertEquals("张大伯乐", saved.get("boleName").getAsString());
        // 其他项原样保留
        assertEquals("zhang@example.com", saved.get("humanEmail").getAsString());
    }
}
