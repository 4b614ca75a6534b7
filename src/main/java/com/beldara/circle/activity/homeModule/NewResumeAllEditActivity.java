/*
 * Edits one free-text part of a résumé, either the skills text or the self-evaluation, chosen by
 * the Intent's "type" extra. onCreate takes the UpResume from the "bean" extra, shows the chosen
 * text with a live character count, and keeps a reference to the nested data bean. The
 * delete_gongzuo button writes the edited text back into that bean and saves the whole UpResume as
 * JSON under "dataBean" through the inherited editor. Any type other than "chiSkills", null
 * included, means self-evaluation.
 */
package com.beldara.circle.activity.homeModule;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.UpResume;
import com.beldara.circle.commom.XutilsBaseActivity;
import com.beldara.circle.view.ContainsEmojiEditText;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import org.apache.commons.lang.StringUtils;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_all_edit)
public class NewResumeAllEditActivity extends XutilsBaseActivity {

    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;
    @ViewInject(R.id.sxyxxzyq)
    ContainsEmojiEditText sxyxxzyq;
    @ViewInject(R.id.xianzhiweizigeshu11)
    TextView xianzhiweizigeshu11;
    String type;
    UpResume.DataBeanX.DataBean dataBean;
    UpResume dataBeans;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init();

        dataBeans = (UpResume) getIntent().getSerializableExtra("bean");
        // Needs the "bean" extra along with its nested data; the edits in onClick go into this
        // nested object.
        dataBean = dataBeans.getData().getData();

        type = getIntent().getStringExtra("type");
        // StringUtils.equals handles null, so a missing "type" extra shows the self-evaluation
        // text.
        if (StringUtils.equals("chiSkills",type)){
            titleBiaoti.setText("职业技能");
            sxyxxzyq.setText(dataBean.getChiSkills());
        }else {
            titleBiaoti.setText("自我评价");
            sxyxxzyq.setText(dataBean.getSelfEvaluation());
        }
        xianzhiweizigeshu11.setText("" + sxyxxzyq.getText().length());

        sxyxxzyq.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                xianzhiweizigeshu11.setText("" + s.toString().length());
            }
        });

    }

    @Event({R.id.back,R.id.delete_gongzuo})
    private void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();

                break;

            case R.id.delete_gongzuo:
                // Uses the same type test as onCreate, so the saved field is always the one that
                // was shown.
                if (StringUtils.equals("chiSkills",type)){
                    dataBean.setChiSkills(sxyxxzyq.getText().toString());
                }else {
                    dataBean.setSelfEvaluation(sxyxxzyq.getText().toString());
                }

                // dataBean lives inside dataBeans, so serializing the outer object includes the
                // edited text.
                editor.putString("dataBean", new Gson().toJson(dataBeans));
                editor.commit();
                finish();

                break;



        }
    }
}
