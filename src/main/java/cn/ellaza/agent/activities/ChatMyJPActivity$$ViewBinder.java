/*
 * Binds each annotated view field of the chat screen to the view with the matching layout id, and
 * clears those fields again. bind looks up every id in the given source, casts it to the field's
 * declared type and stores it on the target. unbind sets the same fields back to null, so the
 * screen stops holding references to its views. Both methods cover the same field set in the same
 * order, so a field added to one must also be added to the other.
 */
package cn.ellaza.agent.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * The generic bound lets bind and unbind write the package-private fields of the chat screen, or
 * of any subclass, directly.
 */
public class ChatMyJPActivity$$ViewBinder<T extends ChatMyJPActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * finder decides how views are found inside source. Every lookup is required, so a layout that
     * lacks any of these ids makes binding fail with an error naming the field from the quoted
     * description, instead of leaving that field null.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup. castView then converts it to the type
        // of the field it is assigned to, and the description string again names the field if the
        // cast fails.
        View view;
        // rl_root keeps its layout-style name, unlike the camel-case fields. The screen later uses
        // it as the anchor for its keyboard layout listener.
        view = finder.findRequiredView(source, R.id.rl_root, "field 'rl_root'");
        target.rl_root = finder.castView(view, R.id.rl_root, "field 'rl_root'");
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.btn_set_mode_voice, "field 'btnSetModeVoice'");
        target.btnSetModeVoice = finder.castView(view, R.id.btn_set_mode_voice, "field 'btnSetModeVoice'");
        view = finder.findRequiredView(source, R.id.btn_set_mode_keyboard, "field 'btnSetModeKeyboard'");
        target.btnSetModeKeyboard = finder.castView(view, R.id.btn_set_mode_keyboard, "field 'btnSetModeKeyboard'");
        view = finder.findRequiredView(source, R.id.btn_press_to_speak, "field 'btnPressToSpeak'");
        target.btnPressToSpeak = finder.castView(view, R.id.btn_press_to_speak, "field 'btnPressToSpeak'");
        view = finder.findRequiredView(source, R.id.et_sendmessage, "field 'etSendmessage'");
        target.etSendmessage = finder.castView(view, R.id.et_sendmessage, "field 'etSendmessage'");
        view = finder.findRequiredView(source, R.id.iv_face_normal, "field 'ivFaceNormal'");
        target.ivFaceNormal = finder.castView(view, R.id.iv_face_normal, "field 'ivFaceNormal'");
        view = finder.findRequiredView(source, R.id.iv_face_checked, "field 'ivFaceChecked'");
        target.ivFaceChecked = finder.castView(view, R.id.iv_face_checked, "field 'ivFaceChecked'");
        view = finder.findRequiredView(source, R.id.rl_face, "field 'rlFace'");
        target.rlFace = finder.castView(view, R.id.rl_face, "field 'rlFace'");
        view = finder.findRequiredView(source, R.id.edittext_layout, "field 'edittextLayout'");
        target.edittextLayout = finder.castView(view, R.id.edittext_layout, "field 'edittextLayout'");
        view = finder.findRequiredView(source, R.id.btn_more, "field 'btnMore'");
        target.btnMore = finder.castView(view, R.id.btn_more, "field 'btnMore'");
        view = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend'");
        target.btnSend = finder.castView(view, R.id.btn_send, "field 'btnSend'");
        view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
        target.rlBottom = finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
        view = finder.findRequiredView(source, R.id.tv_take_pic, "field 'tvTakePic'");
        target.tvTakePic = finder.castView(view, R.id.tv_take_pic, "field 'tvTakePic'");
        view = finder.findRequiredView(source, R.id.tv_chose_img, "field 'tvChoseImg'");
        target.tvChoseImg = finder.castView(view, R.id.tv_chose_img, "field 'tvChoseImg'");
        view = finder.findRequiredView(source, R.id.tv_chose_map, "field 'tvChoseMap'");
        target.tvChoseMap = finder.castView(view, R.id.tv_chose_map, "field 'tvChoseMap'");
        view = finder.findRequiredView(source, R.id.real_more_view, "field 'realMoreView'");
        target.realMoreView = finder.castView(view, R.id.real_more_view, "field 'realMoreView'");
        view = finder.findRequiredView(source, R.id.ll_bottom_layout, "field 'llBottomLayout'");
        target.llBottomLayout = finder.castView(view, R.id.ll_bottom_layout, "field 'llBottomLayout'");
        view = finder.findRequiredView(source, R.id.tv_voice_hint, "field 'tvVoiceHint'");
        target.tvVoiceHint = finder.castView(view, R.id.tv_voice_hint, "field 'tvVoiceHint'");
        view = finder.findRequiredView(source, R.id.recycleview_chat, "field 'recycleviewChat'");
        target.recycleviewChat = finder.castView(view, R.id.recycleview_chat, "field 'recycleviewChat'");
        // The pull-to-refresh container is bound like any other view. No listeners are attached
        // here; the screen wires them after binding returns.
        view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
        target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
        view = finder.findRequiredView(source, R.id.mic_image, "field 'micImage'");
        target.micImage = finder.castView(view, R.id.mic_image, "field 'micImage'");
        view = finder.findRequiredView(source, R.id.recording_hint, "field 'recordingHint'");
        target.recordingHint = finder.castView(view, R.id.recording_hint, "field 'recordingHint'");
        view = finder.findRequiredView(source, R.id.real_voice, "field 'realVoice'");
        target.realVoice = finder.castView(view, R.id.real_voice, "field 'realVoice'");
    }

    /**
     * Clears exactly the fields that bind set. The views themselves are left untouched; only the
     * screen's references to them are dropped.
     */
    @Override public void unbind(T target) {
        target.rl_root = null;
        target.tvTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleRight = null;
        target.btnSetModeVoice = null;
        target.btnSetModeKeyboard = null;
        target.btnPressToSpeak = null;
        target.etSendmessage = null;
        target.ivFaceNormal = null;
        target.ivFaceChecked = null;
        target.rlFace = null;
        target.edittextLayout = null;
        target.btnMore = null;
        target.btnSend = null;
        target.rlBottom = null;
        target.tvTakePic = null;
        target.tvChoseImg = null;
        target.tvChoseMap = null;
        target.realMoreView = null;
        target.llBottomLayout = null;
        target.tvVoiceHint = null;
        target.recycleviewChat = null;
        target.ptrLayout = null;
        target.micImage = null;
        target.recordingHint = null;
        target.realVoice = null;
    }
}
