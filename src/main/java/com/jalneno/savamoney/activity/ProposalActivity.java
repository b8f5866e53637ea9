/*
 * Collects a feedback message and contact details and sends them to the server. A live counter
 * shows the content length out of 100. Submitting requires a stored user id, non-empty content and
 * contact, and a local user record; the user name is sent with the message. The request callbacks
 * only show toasts on the UI thread, while the screen immediately moves to ReleaseActivity without
 * waiting for the reply.
 */
package com.jalneno.savamoney.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.greendao.UserBean;
import com.jalneno.savamoney.greendao.util.DBUserUtil;
import com.jalneno.savamoney.network.HttpManager;
import com.jalneno.savamoney.network.listener.HttpListener;
import com.jalneno.savamoney.network.parser.ResultData;
import com.jalneno.savamoney.utils.IntentUtils;
import com.jalneno.savamoney.utils.PrefManager;
import com.jalneno.savamoney.utils.StringUtils;
import com.jalneno.savamoney.utils.ToastUtil;
import com.jalneno.savamoney.utils.VibratorUtil;

import okhttp3.Request;

public class ProposalActivity extends BaseActivity implements View.OnClickListener {

    UserBean userBean;
    EditText ed_content,ed_contact;
    TextView tv_num,title;
    LinearLayout cancel,btn_realse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proposal);
        setStatusBar(-1);
        initView();
        initData();
    }

    @Override
    public void initData() {
        // Loaded once here; onClick queries again at submit time if this was null.
        userBean = DBUserUtil.queryUser();
        ed_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refreshed after every edit; for example, 12 characters shows "12/100".
                tv_num.setText(s.length() + "/100");
            }
        });
    }

    @Override
    public void initView() {
        cancel = findViewById(R.id.cancel);
        title = findViewById(R.id.tv_title);
        btn_realse = findViewById(R.id.btn_realse);
        tv_num = findViewById(R.id.tv_num);
        ed_contact = findViewById(R.id.ed_contact);
        ed_content = findViewById(R.id.ed_content);

        title.setText("反馈");

        cancel.setOnClickListener(this);
        btn_realse.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (R.id.cancel == v.getId()) {
            finish();

        }else if (R.id.btn_realse == v.getId()) {//发布
            // Login is judged only by a stored user id. When it is empty, the user is sent to the
            // login screen and nothing is submitted.
            if(StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_ID, "")) ){
                ToastUtil.showLong("请先登陆App，再提交反馈");
                IntentUtils.startActivity(ProposalActivity.this, LoginActivity.class);
                return;
            }
            String content = ed_content.getText().toString();
            String contact = ed_contact.getText().toString();

            if (StringUtils.isEmpty(content)) {
                ToastUtil.showLong("反馈内容不能为空");
                return;
            }
            if (StringUtils.isEmpty(contact)) {
                ToastUtil.showLong("联系方式不能为空");
                return;
            }
            // If there is still no user record after the second query, nothing is sent and no
            // message is shown.
            if(userBean==null)
                userBean = DBUserUtil.queryUser();
            if(userBean!=null)
            proposal(contact,content,userBean.getUser_name());

        }
    }

    private void proposal(String contact,String content,String name ){


        HttpManager.getInstance().proposal(new HttpListener() {
            @Override
            public void onSuccess(final ResultData response,int requestCode) {
                // The toast is wrapped in runOnUiThread so it runs on the UI thread whichever
                // thread delivers the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showLong("反馈信息已提交成功");
                    }
                });

            }

            @Override
            public void onFailure(int errorNo, Request request, int id) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showLong("网络加载失败，请稍后重试...");
                    }
                });
            }

        },contact,content,name);


        // Runs as soon as the request is issued, before either callback, so the form closes even
        // if sending later fails.
        IntentUtils.startActivity(ProposalActivity.this, ReleaseActivity.class);
        finish();
    }
}
