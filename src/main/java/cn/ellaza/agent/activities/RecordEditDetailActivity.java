/*
 * Shows the review details of one edit to a house follow-up record, loaded by its follow id.
 * startDetailActivity puts the id into the intent under "id", and onCreate reads it back, binds
 * the views, sets up the title bar and then starts the load. initData shows a loading dialog and
 * sends a GET to "HouseFollows/info", whose JSON result Gson turns into the nested
 * HouseFollowEditBean. setView then fills in the submitter header, the reviewer block and its
 * status, plus one inflated row per edited column with an optional picture grid.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.RecordEditImgsAdapter;
import cn.ellaza.agent.beans.RecordEditBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.http.HttpRequstUtils;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.JDateUtils;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;
import cn.ellaza.agent.views.NoScrollGridView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

/**
 * 房源记录修改审核
 */

public class RecordEditDetailActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate through the generated binder, so
     * they are null before that call, and each layout view must match the declared type.
     */
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rela_title)
    LinearLayout relaTitle;
    @Bind(R.id.img_avatar)
    CircleImageView imgAvatar;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_status_info)
    TextView tvStatusInfo;
    @Bind(R.id.img_status)
    ImageView imgStatus;
    @Bind(R.id.tv_department)
    TextView tvDepartment;
    @Bind(R.id.ll_edit_content)
    LinearLayout llEditContent;
    @Bind(R.id.tv_rolename)
    TextView tvRolename;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_passname)
    TextView tvPassname;
    @Bind(R.id.tv_passstatus)
    TextView tvPassstatus;
    @Bind(R.id.tv_passinfo)
    TextView tvPassinfo;
    @Bind(R.id.tv_passtime)
    TextView tvPasstime;
    @Bind(R.id.ll_passview)
    LinearLayout llPassview;

    /**
     * Taken from the intent extra "id" and sent as the only request parameter; it is null when the
     * activity was started without that extra.
     */
    private String follows_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout must be set before bind, because the binder searches the
        // inflated views, and bind must run before initView, because initTitle uses the bound
        // title views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_recordeditdetail);
        ButterKnife.bind(this);

        // The key "id" has to match the one written by startDetailActivity.
        follows_id = getIntent().getStringExtra("id");

        initView();
        initData();
    }

    /**
     * Starting the screen through this helper keeps the extra key in step with what onCreate
     * reads.
     */
    public static void startDetailActivity(Context context, String followid) {
        Intent intent = new Intent(context, RecordEditDetailActivity.class);
        intent.putExtra("id", followid);
        context.startActivity(intent);
    }

    private void initView() {
        initTitle();
    }

    private void initTitle() {

        tvTitleName.setText("修改审核");

        // The left title view serves as the back button and simply closes this screen.
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // The loading dialog is shown before the request is sent, so the user sees it while the
        // detail is being fetched.
        showLoadingDialog("", false);
        getDataDetail();
    }

    private void getDataDetail() {

        // The two arrays are parallel, pairing the single key follows_id with the id taken from
        // the intent.
        HashMap<String, String> params = HttpRequstUtils.getParams(
                new String[]{"follows_id"},
                new String[]{follows_id});

        doGetReqest(
                "HouseFollows/info",
                params,
                new UnpagedReqStringCallback() {
                    @Override
                    public void onSuccess(Context context, int result_code, String result) {
                        // Gson maps JSON keys onto the bean's snake_case fields by exact name, and
                        // keys absent from the JSON leave their fields null, which the empty
                        // checks in setView allow for. A JSON null result gives a null bean, which
                        // setView skips.
                        HouseFollowEditBean levelInfo = new Gson().fromJson(result, HouseFollowEditBean.class);
                        setView(levelInfo);
                    }
                });
    }

    private void setView(final HouseFollowEditBean bean) {

        // A null bean leaves every view in its layout state, with no data filled in.
        if (bean != null) {
            // The listener reads the uid when clicked, so a missing or empty uid makes the avatar
            // click do nothing.
            imgAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(bean.getUid())) {
                        startActivity(new Intent(mContext, UserProFileNewActivity.class).putExtra("id", bean.getUid()));
                    }
                }
            });

            tvName.setText(AndroidUtils.getText(bean.getNickname()));
            tvStatusInfo.setText(AndroidUtils.getText(bean.getStatus_text()));
            SundryUtils.setImageToImageViewWithOutAddr(mContext, bean.getHead_link(), imgAvatar, R.mipmap.icon_face_defualt);
            tvDepartment.setText(AndroidUtils.getText(bean.getOrg_title()));
            tvRolename.setText(AndroidUtils.getText(bean.getNickname()));

            // Both timestamps are shown with minute precision through the same pattern.
            tvTime.setText(JDateUtils.getFormatDateString("yyyy-MM-dd HH:mm", bean.getCreate_time()));
            tvPassname.setText(AndroidUtils.getText(bean.getTo_broker_id_text()));

            // The remark is optional; when it is null or empty, its view is removed from the
            // layout with GONE instead of being shown blank.
            if (!TextUtils.isEmpty(bean.getRemark())) {
                tvPassinfo.setText(AndroidUtils.getText(bean.getRemark()));
                tvPassinfo.setVisibility(View.VISIBLE);
            } else {
                tvPassinfo.setVisibility(View.GONE);
            }

            // The reviewer block appears only when a reviewer id is set: an id of null, "" or "0"
            // gives GONE, while an id such as "15" gives VISIBLE.
            if (TextUtils.isEmpty(bean.getTo_broker_id()) || bean.getTo_broker_id().equals("0")) {
                llPassview.setVisibility(View.GONE);
            } else {
                llPassview.setVisibility(View.VISIBLE);
            }

            // Status codes: "2" shows green "已通过" with the pass label image, "-1" shows gray "已驳回"
            // with the rebut image, and "0" and "1" hide both the status text and the image. Any
            // other value, or an empty one, leaves these views as they were.
            if (!TextUtils.isEmpty(bean.getStatus())) {

                if ("0".equals(bean.getStatus())) { // 0 审核中
                    tvPassstatus.setVisibility(View.GONE);
                    tvPassstatus.setText("审核中");
                    tvPassstatus.setTextColor(mContext.getResources().getColor(R.color.new_red_f74a27));
                    imgStatus.setVisibility(View.GONE);
                } else if ("1".equals(bean.getStatus())) {

                    tvPassstatus.setVisibility(View.GONE);
                    tvPassstatus.setText("");
                    imgStatus.setVisibility(View.GONE);
                } else if ("2".equals(bean.getStatus())) { // 2 审核通过

                    tvPassstatus.setVisibility(View.VISIBLE);
                    tvPassstatus.setText("已通过");
                    imgStatus.setVisibility(View.VISIBLE);
                    imgStatus.setImageResource(R.mipmap.ic_house_details_follow_revise_record_list_label_pass);
                    tvPassstatus.setTextColor(mContext.getResources().getColor(R.color.new_green_20c063));
                } else if ("-1".equals(bean.getStatus())) { // -1 驳回

                    tvPassstatus.setVisibility(View.VISIBLE);
                    tvPassstatus.setText("已驳回");
                    imgStatus.setImageResource(R.mipmap.ic_house_details_follow_revise_record_list_label_rebut);
                    tvPassstatus.setTextColor(mContext.getResources().getColor(R.color.new_gray_b4b4b4));
                }
            }

            // The pass time comes from update_time whatever the status is.
            tvPasstime.setText(JDateUtils.getFormatDateString("yyyy-MM-dd HH:mm", bean.getUpdate_time()));

            // 设置显示的内容
            if (bean.getLists() != null && bean.getLists().size() > 0) {

                // Rows are rebuilt only when the list has entries; a null or empty list leaves the
                // container's current children in place.
                LayoutInflater inflater = LayoutInflater.from(mContext);
                // Clearing first means that calling setView again replaces the rows instead of
                // adding a second copy of them.
                llEditContent.removeAllViews();
                for (int i = 0; i < bean.getLists().size(); i++) {

                    final HouseFollowEditBean.ListsBean subbean = bean.getLists().get(i);
                    View view = inflater.inflate(R.layout.item_recordedit_detail, null);
                    TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
                    View view_line = view.findViewById(R.id.view_line);
                    // Each row's text combines the column label with its new content through the
                    // shared StringUtils helper.
                    tv_content.setText(StringUtils.getTextWithBalckBegin(mContext, subbean.getColumn_text(), subbean.getContent()));

                    NoScrollGridView gridviewImgs = (NoScrollGridView) view.findViewById(R.id.gridview_imgs);
                    // 图片展示
                    if (subbean.getPic() != null && subbean.getPic().size() > 0) {
                        RecordEditImgsAdapter adapter = new RecordEditImgsAdapter(mContext, subbean.getPic(), "1");
                        gridviewImgs.setAdapter(adapter);
                        gridviewImgs.setVisibility(View.VISIBLE);
                    } else {
                        gridviewImgs.setVisibility(View.GONE);
                    }

                    // The divider under the last row is made INVISIBLE, which keeps its space,
                    // while earlier rows show it; with three rows, i = 0 and 1 show the line and i
                    // = 2 hides it.
                    if (i == bean.getLists().size() - 1) {
                        view_line.setVisibility(View.INVISIBLE);
                    } else {
                        view_line.setVisibility(View.VISIBLE);
                    }

                    llEditContent.addView(view);
                }
            }
        }
    }

    /**
     * Response model for the follow-up edit detail; its field names double as the JSON keys Gson
     * reads, so renaming a field breaks parsing.
     */
    private static class HouseFollowEditBean {
        private String hx_id;
        private String head;
        private String head_link;
        private String nickname;
        private String org_title;
        private String remark;
        private String status;
        private String status_text;
        private String to_broker_id;
        private String to_broker_id_text;
        private String uid;
        private String update_time;
        private String create_time;

        private List<ListsBean> lists;

        /**
         * Gson does not need this constructor, because it can build the bean without calling any
         * constructor, so fields not listed here are still filled from the JSON.
         */
        public HouseFollowEditBean(String create_time, String head_link, String nickname,
                                   String org_title, String remark, String status, String status_text,
                                   String to_broker_id_text, String update_time,
                                   List<ListsBean> lists) {
            this.create_time = create_time;
            this.head_link = head_link;
            this.nickname = nickname;
            this.org_title = org_title;
            this.remark = remark;
            this.status = status;
            this.status_text = status_text;
            this.to_broker_id_text = to_broker_id_text;
            this.update_time = update_time;
            this.lists = lists;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getHead_link() {
            return head_link;
        }

        public void setHead_link(String head_link) {
            this.head_link = head_link;
        }

        public String getHx_id() {
            return hx_id;
        }

        public void setHx_id(String hx_id) {
            this.hx_id = hx_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getOrg_title() {
            return org_title;
        }

        public void setOrg_title(String org_title) {
            this.org_title = org_title;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getTo_broker_id() {
            return to_broker_id;
        }

        public void setTo_broker_id(String to_broker_id) {
            this.to_broker_id = to_broker_id;
        }

        public String getTo_broker_id_text() {
            return to_broker_id_text;
        }

        public void setTo_broker_id_text(String to_broker_id_text) {
            this.to_broker_id_text = to_broker_id_text;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        /**
         * One edited column of the record: its label, its new content and an optional list of
         * pictures that reuses the PicBean type from RecordEditBean.
         */
        public static class ListsBean {
            private String column_text;
            private String content;
            private List<RecordEditBean.PicBean> pic;


            /**
             * This constructor leaves pic null, which is why setView checks for null before
             * building the grid.
             */
            public ListsBean(String column_text, String content) {
                this.column_text = column_text;
                this.content = content;
            }

            public String getColumn_text() {
                return column_text;
            }

            public void setColumn_text(String column_text) {
                this.column_text = column_text;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public List<RecordEditBean.PicBean> getPic() {
                return pic;
            }

            public void setPic(List<RecordEditBean.PicBean> pic) {
                this.pic = pic;
            }
        }
    }
}
