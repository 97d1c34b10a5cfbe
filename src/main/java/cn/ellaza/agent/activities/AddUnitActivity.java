/*
 * Collects a new building unit: its name, total floor count and lift count, whether it has
 * underground floors, and rows of floor ranges above and below ground, then validates them and
 * posts them. Typing a total or an underground count inserts a first range row through addUPLayout
 * or addDownLayout, and each row can add further rows. Rows set to custom numbering hold one name
 * field per room, managed by resetSubView or resetDownView. Every view in a row is tagged with the
 * row's index plus a fixed suffix, and both setViewVillable and the OK handler find views only
 * through those tags. On OK, underground rows are read and checked before above-ground rows, and
 * subCont posts the form only when both checks pass.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.AddUnitBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.HouseNoBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.views.UIWheelNewView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增单元
 */

public class AddUnitActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.btnLeft)
    ImageButton btnLeft;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.btnRight)
    Button btnRight;
    @Bind(R.id.layLeft)
    LinearLayout layLeft;
    @Bind(R.id.layRight)
    LinearLayout layRight;
    @Bind(R.id.edt_title)
    EditText edtTitle;
    @Bind(R.id.edt_allnum)
    EditText edtAllnum;
    @Bind(R.id.edt_liftnum)
    EditText edtLiftnum;
    @Bind(R.id.rb_yes)
    RadioButton rbYes;
    @Bind(R.id.rb_no)
    RadioButton rbNo;
    @Bind(R.id.rg_hasdown)
    RadioGroup rgHasdown;
    @Bind(R.id.edt_downfloor)
    EditText edtDownfloor;
    @Bind(R.id.btn_ok)
    Button btnOk;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.v_hx)
    View vHx;
    @Bind(R.id.rela_down)
    RelativeLayout relaDown;
    @Bind(R.id.ll_downlayout)
    LinearLayout llDownlayout;
    @Bind(R.id.ll_down)
    LinearLayout llDown;
    @Bind(R.id.ll_uplayout)
    LinearLayout llUplayout;
    @Bind(R.id.ll_up)
    LinearLayout llUp;

    /**
     * Trimmed text of the title, total-floor and lift fields. It is captured on OK and reused by
     * checkUpData and subCont.
     */
    private String unitTitle, unitNum, unitLiftNum;
    /**
     * Building id taken from the launching intent's "id" extra and sent as building_id.
     */
    private String banId = "";
    /**
     * "1" when the unit has underground floors and "0" otherwise; the radio group switches it. It
     * decides whether underground rows are read, checked and sent.
     */
    private String isHave;
    /**
     * Replaced by a new picker each time a row's type selector is tapped.
     */
    private UIWheelNewView uiUserYearPickView;
    private LayoutInflater inflater;
    /**
     * Count how often the total and underground watchers have built their first row. At 0 the
     * first edit builds it, at 1 a two-character value rebuilds it, and from 2 on typing no longer
     * touches the rows.
     */
    private int allTag = 0, downTag = 0;
    /**
     * Picker entries: id "0" numbers rooms by floor and position (as in 0101), id "1" lets each
     * room be named by hand. A row's type is read back later from the id stored in its selector's
     * tag.
     */
    private List<DefaultPickBean> sourceData;
    /**
     * Underground count text, read untrimmed on OK and parsed by both checks.
     */
    private String downNum;
    /**
     * Underground ranges built on OK. It stays null when no underground rows exist, and
     * checkDownData rejects that.
     */
    private ArrayList<AddUnitBean> blayer;
    /**
     * Above-ground ranges built on OK and sent as layer.
     */
    private ArrayList<AddUnitBean> layer;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_addunit_layout );
        // Must follow setContentView, because binding looks the ids up in the inflated layout.
        ButterKnife.bind( this );
        innitview();
    }

    private void innitview() {
        tvTitle.setText( "新增单元" );
        btnLeft.setImageResource( R.mipmap.icon_back );
        // getStringExtra returns null when the extra is absent.
        banId = getIntent().getStringExtra( "id" );
        layLeft.setOnClickListener( this );
        btnOk.setOnClickListener( this );
        // Checked before the listener is attached, so no callback fires; isHave is set by hand to
        // match.
        rbNo.setChecked( true );
        isHave = "0";
        vHx.setVisibility( View.GONE );
        relaDown.setVisibility( View.GONE );
        llDown.setVisibility( View.GONE );
        llUp.setVisibility( View.GONE );

        // Shows or hides the underground section and keeps isHave in step with the checked button.
        rgHasdown.setOnCheckedChangeListener( new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged( RadioGroup group, @IdRes int checkedId ) {
                switch( checkedId ) {
                    case R.id.rb_yes:
                        // 有地下
                        isHave = "1";
                        // Choosing yes resets downTag and empties llDownlayout. The next edit of
                        // the underground count then builds a fresh first row.
                        vHx.setVisibility( View.VISIBLE );
                        relaDown.setVisibility( View.VISIBLE );
                        downTag = 0;
                        llDownlayout.removeAllViews();
                        break;
                    case R.id.rb_no:
                        // 无地下
                        isHave = "0";
                        // Choosing no hides the section and clears the count. Rows left in
                        // llDownlayout are ignored on submit because isHave is "0".
                        vHx.setVisibility( View.GONE );
                        relaDown.setVisibility( View.GONE );
                        llDown.setVisibility( View.GONE );
                        edtDownfloor.setText( "" );
                        break;
                }
            }
        } );

        // mContext comes from BaseActivity; the inflater is reused for every range row and
        // room-name row.
        inflater = LayoutInflater.from( mContext );
        sourceData = new ArrayList<>();
        sourceData.add( new DefaultPickBean( "0", "房号按层数房号生成，如0101" ) );
        sourceData.add( new DefaultPickBean( "1", "房号按自定义生成" ) );

        // Builds the first above-ground row from the total floor count.
        edtAllnum.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after ) {
            }

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ) {
                // Example: typing "1" then "8". The first keystroke, with allTag 0, builds the row
                // 1–1. The second, with allTag 1 and length 2, rebuilds it as 1–18, because index
                // 0 replaces existing rows. Later edits leave the rows alone.
                if( allTag == 0 || ( allTag == 1 && s.length() == 2 ) ) {
                    allTag = allTag + 1;
                    llUp.setVisibility( View.VISIBLE );
                    addUPLayout( 0, s.toString() );
                }
            }

            @Override
            public void afterTextChanged( Editable s ) {

            }
        } );

        // Builds the first underground row from the underground count.
        edtDownfloor.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after ) {
            }

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ) {
                // Same two-step rebuild for underground rows, driven by downTag, which choosing
                // yes resets to 0.
                if( downTag == 0 || ( downTag == 1 && s.length() == 2 ) ) {
                    downTag = downTag + 1;
                    llDown.setVisibility( View.VISIBLE );
                    addDownLayout( 0, s.toString() );
                }
            }

            @Override
            public void afterTextChanged( Editable s ) {

            }
        } );
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void initData() {

    }

    /**
     * Inflates one above-ground range row with index dex and appends it to llUplayout. A non-empty
     * right prefills the range as 1 to right. The tag suffixes set here must match the lookups in
     * setViewVillable and onClick, or those lookups return null.
     */
    private void addUPLayout( final int dex, final String right ) {
        final View downView = inflater.inflate( R.layout.item_addunit_layout, null );
        // Row tag such as "3upview"; other code gets the index back by splitting on "upview".
        downView.setTag( dex + "upview" );
        final LinearLayout change = ( LinearLayout ) downView.findViewById( R.id.ll_rights );
        final LinearLayout itemLayout = ( LinearLayout ) downView.findViewById( R.id.ll_housenoedt );
        final TextView chanegText = ( TextView ) downView.findViewById( R.id.tv_nohint );
        EditText edtLeft = ( EditText ) downView.findViewById( R.id.edt_left );
        EditText edtRight = ( EditText ) downView.findViewById( R.id.edt_right );
        final EditText edtNum = ( EditText ) downView.findViewById( R.id.edt_num );
        final ImageView delImg = ( ImageView ) downView.findViewById( R.id.iv_delete );
        final ImageView addImg = ( ImageView ) downView.findViewById( R.id.iv_add );

        // Rows added from the add icon pass an empty right and start blank.
        if( !TextUtils.isEmpty( right ) ) {
            edtLeft.setText( "1" );
            edtRight.setText( right );
        }

        // Prefixing every tag with dex keeps the tags unique across rows, because findViewWithTag
        // matches by equals.
        edtLeft.setTag( dex + "edtleft" );
        edtRight.setTag( dex + "edtright" );
        edtNum.setTag( dex + "edtnum" );
        // The initial tag ends in "change2", which matches neither picker id. Room-name fields are
        // therefore not built until a type is picked.
        chanegText.setTag( dex + "change2" );
        delImg.setTag( dex + "delete" );
        addImg.setTag( dex + "add" );
        itemLayout.setTag( dex + "itemlayout" );

        // Tapping the type area opens a bottom wheel picker over sourceData; the callback updates
        // this row only.
        change.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                uiUserYearPickView = new UIWheelNewView( mContext, sourceData, chanegText, false );
                uiUserYearPickView.setmCallback( new UIWheelNewView.WheelPickerBeanCallback() {
                    @Override
                    public void fetchDataBean( DefaultPickBean bean, UIWheelNewView view, View clickView ) {
                        chanegText.setText( bean.getTitle() );
                        // For custom numbering the tag becomes, for example, "0change1". The OK
                        // handler detects custom rows by looking up exactly that tag.
                        chanegText.setTag( dex + "change" + bean.getId() );
                        // The room-name area is shown only for custom numbering.
                        if( "1".equals( bean.getId() ) ) {
                            itemLayout.setVisibility( View.VISIBLE );
                        } else {
                            itemLayout.setVisibility( View.GONE );
                        }

                        // Re-applies the room count already entered, so switching to custom
                        // immediately shows one name field per room.
                        String numStr = edtNum.getText().toString();
                        if( !TextUtils.isEmpty( numStr ) ) {
                            int number = Integer.parseInt( numStr );
                            resetSubView( dex, number, itemLayout );
                        }
                    }

                    @Override
                    public void clearData() {
                    }
                } );
                uiUserYearPickView.showAtBottom( v );
            }
        } );

        // Resizes the room-name fields as the room count is typed.
        edtNum.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after ) {
            }

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ) {
                String num = s.toString();
                // Takes the text after "change" in the selector tag. That is "2" before any pick
                // and the picked id after one, so fields are resized only for custom rows.
                String tag = ( ( String ) chanegText.getTag() ).split( "change" )[ 1 ];
                if( !TextUtils.isEmpty( num ) && tag != null && "1".equals( tag ) ) {
                    int number = Integer.parseInt( num );
                    resetSubView( dex, number, itemLayout );
                }
            }

            @Override
            public void afterTextChanged( Editable s ) {

            }
        } );

        // Removes this row, then refreshes the icons.
        delImg.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // setViewVillable hides this icon when only one row remains, so the last row
                // cannot be deleted from here.
                llUplayout.removeView( downView );
                setViewVillable( true );
            }
        } );

        // Appends a new blank row after the last one.
        addImg.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // The new index is the last row's index plus one, so indices stay unique after
                // deletions. With rows 0, 1, 2 and row 1 deleted, the new row gets 3.
                int now = Integer.parseInt( llUplayout.getChildAt( llUplayout.getChildCount() - 1 ).getTag().toString().
                        split( "upview" )[ 0 ] ) + 1;
                addUPLayout( now, "" );
                setViewVillable( true );
            }
        } );

        // Only the total watcher passes index 0, because the add icon always computes at least 1.
        // Existing rows are replaced rather than added to.
        if( dex == 0 && llUplayout.getChildCount() > 0 ) {
            llUplayout.removeAllViews();
            llUplayout.addView( downView );
        } else {
            llUplayout.addView( downView );
        }
        // Re-applies the rule of which rows show delete and add after every insertion.
        setViewVillable( true );
    }

    /**
     * Grows or shrinks itemLayout to dex room-name rows and keeps rows already present along with
     * their text; tag is the owning row's index. Going from 2 to 4 rooms appends fields tagged
     * "<tag>houseno2" and "<tag>houseno3"; going from 4 to 2 removes the last two.
     */
    private void resetSubView( int tag, int dex, LinearLayout itemLayout ) {
        int count = itemLayout.getChildCount();

        // A count of 0 leaves the fields unchanged.
        if( dex > 0 ) {
            if( count < dex ) {
                for( int i = count; i < dex; i++ ) {
                    View nextView = inflater.inflate( R.layout.item_addunit_next_layout, null );
                    TextView houseNoHint = ( TextView ) nextView.findViewById( R.id.tv_housenohint );
                    EditText houseNo = ( EditText ) nextView.findViewById( R.id.edt_housenotitle );
                    // The label is 1-based ("room n name") while the tag index is 0-based, which
                    // matches the 0-based read loop in onClick.
                    houseNoHint.setText( i + 1 + "号房名称" );
                    houseNo.setTag( tag + "houseno" + i );
                    itemLayout.addView( nextView );
                }
            } else {
                // Removes from the end, so the fields that remain keep their indices and tags.
                for( int i = count; i > dex; i-- ) {
                    itemLayout.removeViewAt( i - 1 );
                }
            }
        }
    }

    /**
     * Builds an underground range row for llDownlayout the same way addUPLayout does. Every tag
     * carries a "down" prefix, and a minus label sits beside both bounds, so ranges are entered as
     * positive numbers.
     */
    private void addDownLayout( final int dex, final String right ) {
        final View downView = inflater.inflate( R.layout.item_addunit_layout, null );
        // Index is recovered by splitting on "downview".
        downView.setTag( dex + "downview" );
        final LinearLayout change = ( LinearLayout ) downView.findViewById( R.id.ll_rights );
        final LinearLayout itemLayout = ( LinearLayout ) downView.findViewById( R.id.ll_housenoedt );
        final TextView chanegText = ( TextView ) downView.findViewById( R.id.tv_nohint );
        TextView hintleft = ( TextView ) downView.findViewById( R.id.tv_hint1 );
        TextView hintright = ( TextView ) downView.findViewById( R.id.tv_hint2 );
        EditText edtLeft = ( EditText ) downView.findViewById( R.id.edt_left );
        EditText edtRight = ( EditText ) downView.findViewById( R.id.edt_right );
        final EditText edtNum = ( EditText ) downView.findViewById( R.id.edt_num );
        final ImageView delImg = ( ImageView ) downView.findViewById( R.id.iv_delete );
        final ImageView addImg = ( ImageView ) downView.findViewById( R.id.iv_add );

        if( !TextUtils.isEmpty( right ) ) {
            edtLeft.setText( "1" );
            edtRight.setText( right );
        }
        // "负" (minus) marks both bounds as below ground.
        hintleft.setText( "负" );
        hintright.setText( "负" );

        // Underground tags differ from the above-ground ones, so each list's lookups match only
        // its own rows.
        edtLeft.setTag( dex + "downedtleft" );
        edtRight.setTag( dex + "downedtright" );
        edtNum.setTag( dex + "downedtnum" );
        // "0downchange2" split on "change" still yields "2", so the watcher below treats it like
        // an above-ground row.
        chanegText.setTag( dex + "downchange2" );
        delImg.setTag( dex + "downdelete" );
        addImg.setTag( dex + "downadd" );
        itemLayout.setTag( dex + "downitemlayout" );

        // Same picker flow as above-ground rows, but room fields are rebuilt with resetDownView.
        change.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                uiUserYearPickView = new UIWheelNewView( mContext, sourceData, chanegText, false );
                uiUserYearPickView.setmCallback( new UIWheelNewView.WheelPickerBeanCallback() {
                    @Override
                    public void fetchDataBean( DefaultPickBean bean, UIWheelNewView view, View clickView ) {
                        chanegText.setText( bean.getTitle() );
                        // For example "0downchange1" for custom numbering; the OK handler probes
                        // for that tag.
                        chanegText.setTag( dex + "downchange" + bean.getId() );
                        if( "1".equals( bean.getId() ) ) {
                            itemLayout.setVisibility( View.VISIBLE );
                        } else {
                            itemLayout.setVisibility( View.GONE );
                        }
                        String numStr = edtNum.getText().toString();
                        if( !TextUtils.isEmpty( numStr ) ) {
                            int number = Integer.parseInt( numStr );
                            resetDownView( dex, number, itemLayout );
                        }
                    }

                    @Override
                    public void clearData() {
                    }
                } );
                uiUserYearPickView.showAtBottom( v );
            }
        } );

        // Rebuilds the underground room-name fields as the room count is typed.
        edtNum.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after ) {
            }

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ) {
                String num = s.toString();
                // Splitting "<index>downchange<id>" on "change" yields the picked id, or "2"
                // before any pick.
                String tag = ( ( String ) chanegText.getTag() ).split( "change" )[ 1 ];
                if( !TextUtils.isEmpty( num ) && tag != null && "1".equals( tag ) ) {
                    int number = Integer.parseInt( num );
                    resetDownView( dex, number, itemLayout );
                }
            }

            @Override
            public void afterTextChanged( Editable s ) {

            }
        } );

        // Removes this underground row and refreshes the underground icons.
        delImg.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                llDownlayout.removeView( downView );
                setViewVillable( false );
            }
        } );

        addImg.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // Same index scheme as above ground, keyed on "downview".
                int now = Integer.parseInt( llDownlayout.getChildAt( llDownlayout.getChildCount() - 1 ).getTag().toString().
                        split( "downview" )[ 0 ] ) + 1;
                addDownLayout( now, "" );
                setViewVillable( false );
            }
        } );

        // Only the underground watcher passes index 0, so existing underground rows are replaced.
        if( dex == 0 && llDownlayout.getChildCount() > 0 ) {
            llDownlayout.removeAllViews();
            llDownlayout.addView( downView );
        } else {
            llDownlayout.addView( downView );
        }
        setViewVillable( false );
    }

    /**
     * Rebuilds itemLayout with dex room-name fields tagged "<tag>downhouseno<i>".
     */
    private void resetDownView( int tag, int dex, LinearLayout itemLayout ) {
        // Unlike resetSubView, every field is discarded first, so names already typed are cleared
        // whenever the count or the type changes.
        itemLayout.removeAllViews();
        if( dex > 0 ) {
            for( int i = 0; i < dex; i++ ) {
                View nextView = inflater.inflate( R.layout.item_addunit_next_layout, null );
                TextView houseNoHint = ( TextView ) nextView.findViewById( R.id.tv_housenohint );
                EditText houseNo = ( EditText ) nextView.findViewById( R.id.edt_housenotitle );
                // The 1-based label pairs with the 0-based tag, as in resetSubView.
                houseNoHint.setText( i + 1 + "号房名称" );
                houseNo.setTag( tag + "downhouseno" + i );
                itemLayout.addView( nextView );
            }
        }
    }

    /**
     * Refreshes the delete and add icons of one list; isUp chooses llUplayout and its suffixes,
     * otherwise llDownlayout. With one row only add shows. With several, every row shows delete
     * and only the last shows add, so rows are added only at the end.
     */
    private void setViewVillable( boolean isUp ) {
        if( isUp ) {
            int all = llUplayout.getChildCount();
            // Single row: hiding delete keeps at least one range row in the list.
            if( all == 1 ) {
                View nowVoew = llUplayout.getChildAt( 0 );
                String tag = nowVoew.getTag().toString().split( "upview" )[ 0 ];
                ( ( ImageView ) nowVoew.findViewWithTag( tag + "delete" ) ).setVisibility( View.GONE );
                ( ( ImageView ) nowVoew.findViewWithTag( tag + "add" ) ).setVisibility( View.VISIBLE );
            } else {
                // Each row's own index, taken from its tag, builds the lookup keys, because
                // indices can have gaps after deletions.
                for( int i = 0; i < all; i++ ) {
                    View nowVoew = llUplayout.getChildAt( i );
                    String tag = nowVoew.getTag().toString().split( "upview" )[ 0 ];
                    ( ( ImageView ) nowVoew.findViewWithTag( tag + "delete" ) ).setVisibility( View.VISIBLE );
                    // Only the last row offers add, matching the add handler's use of the last
                    // child's index.
                    if( i == all - 1 ) {
                        ( ( ImageView ) nowVoew.findViewWithTag( tag + "add" ) ).setVisibility( View.VISIBLE );
                    } else {
                        ( ( ImageView ) nowVoew.findViewWithTag( tag + "add" ) ).setVisibility( View.GONE );
                    }
                }
            }
        } else {
            // The same rules, using the "down" tag suffixes.
            int all = llDownlayout.getChildCount();
            if( all == 1 ) {
                View nowVoew = llDownlayout.getChildAt( 0 );
                String tag = nowVoew.getTag().toString().split( "downview" )[ 0 ];
                ( ( ImageView ) nowVoew.findViewWithTag( tag + "downdelete" ) ).setVisibility( View.GONE );
                ( ( ImageView ) nowVoew.findViewWithTag( tag + "downadd" ) ).setVisibility( View.VISIBLE );
            } else {
                for( int i = 0; i < all; i++ ) {
                    View nowVoew = llDownlayout.getChildAt( i );
                    String tag = nowVoew.getTag().toString().split( "downview" )[ 0 ];
                    ( ( ImageView ) nowVoew.findViewWithTag( tag + "downdelete" ) ).setVisibility( View.VISIBLE );
                    if( i == all - 1 ) {
                        ( ( ImageView ) nowVoew.findViewWithTag( tag + "downadd" ) ).setVisibility( View.VISIBLE );
                    } else {
                        ( ( ImageView ) nowVoew.findViewWithTag( tag + "downadd" ) ).setVisibility( View.GONE );
                    }
                }
            }
        }
    }

    @Override
    public void onClick( View v ) {
        // Back finishes the activity; OK validates and submits.
        switch( v.getId() ) {
            case R.id.layLeft:
                finish();
                break;
            case R.id.btn_ok:
                // Trimmed values are stored in fields, because checkUpData and subCont read them
                // later.
                unitTitle = edtTitle.getEditableText().toString().trim();
                unitNum = edtAllnum.getEditableText().toString().trim();
                unitLiftNum = edtLiftnum.getEditableText().toString().trim();

                // Checks run in order and stop at the first failure, each with its own toast.
                if( TextUtils.isEmpty( unitTitle ) ) {
                    CommonUtils.showToast( mContext, "请输入单元名称", Toast.LENGTH_SHORT );
                    return;
                }

                if( TextUtils.isEmpty( unitNum ) ) {
                    CommonUtils.showToast( mContext, "请输入单元总层数", Toast.LENGTH_SHORT );
                    return;
                }

                if( TextUtils.isEmpty( unitLiftNum ) ) {
                    CommonUtils.showToast( mContext, "请输入单元电梯数", Toast.LENGTH_SHORT );
                    return;
                }

                // Underground rows are read and checked only when the unit has underground floors.
                if( "1".equals( isHave ) ) {
                    // Not trimmed; checkDownData and checkUpData parse this text.
                    downNum = edtDownfloor.getEditableText().toString();
                    if( TextUtils.isEmpty( downNum ) ) {
                        CommonUtils.showToast( mContext, "请输入地下层数", Toast.LENGTH_SHORT );
                        return;
                    }

                    // Each non-blank row becomes an AddUnitBean holding start, end, room count and
                    // type. A row with only some of its three fields filled stops submission, and
                    // a fully blank row is skipped.
                    int down = llDownlayout.getChildCount();
                    if( down > 0 ) {
                        // Rebuilt on every press, so rows from an earlier attempt are not carried
                        // over.
                        blayer = new ArrayList<>();
                        for( int i = 0; i < down; i++ ) {
                            View nowVoew = llDownlayout.getChildAt( i );
                            String tag = nowVoew.getTag().toString().split( "downview" )[ 0 ];

                            String edtStr1 = ( ( EditText ) nowVoew.findViewWithTag( tag + "downedtleft" ) ).getText().toString();
                            String edtStr2 = ( ( EditText ) nowVoew.findViewWithTag( tag + "downedtright" ) ).getText().toString();
                            String edtStr3 = ( ( EditText ) nowVoew.findViewWithTag( tag + "downedtnum" ) ).getText().toString();
                            // Type is "1" only when a view tagged "<index>downchange1" exists,
                            // meaning the custom entry was the last one picked for this row.
                            String typeStr = "0";
                            TextView textTyp = ( ( TextView ) nowVoew.findViewWithTag( tag + "downchange" + 1 ) );
                            if( textTyp != null )
                                typeStr = "1";

                            // At least one of the three fields is filled, so the row counts.
                            if( !TextUtils.isEmpty( edtStr1 ) || !TextUtils.isEmpty( edtStr2 ) || !TextUtils.isEmpty( edtStr3 ) ) {
                                // A partly filled row is rejected rather than skipped.
                                if( TextUtils.isEmpty( edtStr1 ) || TextUtils.isEmpty( edtStr2 ) || TextUtils.isEmpty( edtStr3 ) ) {
                                    CommonUtils.showToast( mContext, "楼层结构有误", Toast.LENGTH_SHORT );
                                    return;
                                }

                                AddUnitBean addBean = new AddUnitBean();
                                addBean.setStart( edtStr1 );
                                addBean.setEnd( edtStr2 );
                                addBean.setFamily( edtStr3 );
                                addBean.setType( typeStr );

                                // Custom rows need every room-name field filled. Fields are read
                                // by index from 0 to the child count, matching the tags set in
                                // resetDownView.
                                if( "1".equals( typeStr ) ) {
                                    ArrayList<HouseNoBean> list = new ArrayList<>();
                                    LinearLayout layout = ( ( LinearLayout ) nowVoew.findViewWithTag( tag + "downitemlayout" ) );
                                    int child = layout.getChildCount();
                                    for( int j = 0; j < child; j++ ) {
                                        String edtStr = ( ( EditText ) nowVoew.findViewWithTag( tag + "downhouseno" + j ) ).getText().toString();
                                        if( TextUtils.isEmpty( edtStr ) ) {
                                            CommonUtils.showToast( mContext, "请完善自定义房号", Toast.LENGTH_SHORT );
                                            return;
                                        }

                                        HouseNoBean noBean = new HouseNoBean();
                                        noBean.setNumber( edtStr );
                                        list.add( noBean );
                                    }
                                    addBean.setHouse_no( list );
                                }
                                // Only complete rows are added, so blayer can end up empty even
                                // when rows exist.
                                blayer.add( addBean );
                            }
                        }
                    }
                    Log.e( "down--", "-->" + new Gson().toJson( blayer ) );
                    // Underground data is checked first, because checkUpData uses downNum to check
                    // the total.
                    if( !checkDownData() )
                        return;
                }

                // Above-ground rows are read the same way, with the unprefixed tag suffixes.
                int all = llUplayout.getChildCount();
                if( all > 0 ) {
                    // Created only when rows exist.
                    layer = new ArrayList<>();
                    for( int i = 0; i < all; i++ ) {
                        View nowVoew = llUplayout.getChildAt( i );
                        String tag = nowVoew.getTag().toString().split( "upview" )[ 0 ];

                        String edtStr1 = ( ( EditText ) nowVoew.findViewWithTag( tag + "edtleft" ) ).getText().toString();
                        String edtStr2 = ( ( EditText ) nowVoew.findViewWithTag( tag + "edtright" ) ).getText().toString();
                        String edtStr3 = ( ( EditText ) nowVoew.findViewWithTag( tag + "edtnum" ) ).getText().toString();
                        // Custom type is detected by probing for "<index>change1", as in the
                        // underground loop.
                        String typeStr = "0";
                        TextView textTyp = ( ( TextView ) nowVoew.findViewWithTag( tag + "change" + 1 ) );
                        if( textTyp != null )
                            typeStr = "1";

                        // Same rule: a blank row is skipped and a partly filled one fails.
                        if( !TextUtils.isEmpty( edtStr1 ) || !TextUtils.isEmpty( edtStr2 ) || !TextUtils.isEmpty( edtStr3 ) ) {
                            if( TextUtils.isEmpty( edtStr1 ) || TextUtils.isEmpty( edtStr2 ) || TextUtils.isEmpty( edtStr3 ) ) {
                                CommonUtils.showToast( mContext, "楼层结构有误", Toast.LENGTH_SHORT );
                                return;
                            }

                            AddUnitBean addBean = new AddUnitBean();
                            addBean.setStart( edtStr1 );
                            addBean.setEnd( edtStr2 );
                            addBean.setFamily( edtStr3 );
                            addBean.setType( typeStr );

                            // Custom rows must name every room, read through the
                            // "<index>houseno<j>" tags set by resetSubView.
                            if( "1".equals( typeStr ) ) {
                                ArrayList<HouseNoBean> list = new ArrayList<>();
                                LinearLayout layout = ( ( LinearLayout ) nowVoew.findViewWithTag( tag + "itemlayout" ) );
                                int child = layout.getChildCount();
                                for( int j = 0; j < child; j++ ) {
                                    String edtStr = ( ( EditText ) nowVoew.findViewWithTag( tag + "houseno" + j ) ).getText().toString();
                                    if( TextUtils.isEmpty( edtStr ) ) {
                                        CommonUtils.showToast( mContext, "请完善自定义房号", Toast.LENGTH_SHORT );
                                        return;
                                    }
                                    HouseNoBean noBean = new HouseNoBean();
                                    noBean.setNumber( edtStr );
                                    list.add( noBean );
                                }
                                addBean.setHouse_no( list );
                            }
                            layer.add( addBean );
                        }
                    }
                }
                // Logs the collected above-ground ranges as JSON.
                Log.e( "up--", "-->" + new Gson().toJson( layer ) );
                // Posts only when the above-ground check also passes; every failure path has
                // already shown a toast.
                if( checkUpData() ) {
                    subCont();
                }

                break;
        }
    }

    /**
     * Underground ranges must start at 1, end exactly at downNum and join with no gap: each next
     * start must equal the previous end plus one. With downNum 6, ranges 4-6 and 1-3 pass, but 1-3
     * and 5-6 fail. Only the lowest start, the top end and the joins are compared. An empty or
     * null list fails.
     */
    private boolean checkDownData() {
        // Integer.parseInt throws on text that is not a whole number, so each start and end must
        // hold digits.
        if( blayer != null && blayer.size() > 0 ) {
            int start[] = new int[ blayer.size() ];
            int end[] = new int[ blayer.size() ];

            for( int i = 0; i < blayer.size(); i++ ) {
                int A = Integer.parseInt( blayer.get( i ).getStart() );
                int B = Integer.parseInt( blayer.get( i ).getEnd() );
                // A range whose end is below its start fails at once.
                if( B < A ) {
                    CommonUtils.showToast( mContext, "楼层结构有误", Toast.LENGTH_SHORT );
                    return false;
                }
                start[ i ] = A;
                end[ i ] = B;
            }
            // Starts and ends are sorted separately, so the order of rows on screen does not
            // matter.
            Arrays.sort( start );
            Arrays.sort( end );
            // The lowest start must be 1 and the highest end must equal the underground count.
            // With a count of 6 and a top end of 5, this fails.
            if( start[ 0 ] != 1 || Integer.parseInt( downNum ) != end[ end.length - 1 ] ) {
                CommonUtils.showToast( mContext, "楼层结构有误", Toast.LENGTH_SHORT );
                return false;
            }
            // Trace for 1–3 and 5–6: starts are 1, 5 and ends are 3, 6. start[1] = 5 is not 3 + 1,
            // so the check fails.
            for( int j = 0; j < end.length - 1; j++ ) {
                if( start[ j + 1 ] != end[ j ] + 1 ) {
                    CommonUtils.showToast( mContext, "楼层结构有误", Toast.LENGTH_SHORT );
                    return false;
                }
            }
            Log.e( "down--", "-->地下数据正确" );
            return true;
        } else {
            CommonUtils.showToast( mContext, "楼层结构有误", Toast.LENGTH_SHORT );
            return false;
        }
    }

    /**
     * Above-ground ranges follow the same start and join rules. In addition, the top end plus the
     * underground count must equal the total. For example, total 20 with 2 underground needs the
     * highest above-ground end to be 18, as in 1-10 and 11-18.
     */
    private boolean checkUpData() {
        // Same parsing and order rule as checkDownData, applied to above-ground ranges.
        if( layer != null && layer.size() > 0 ) {
            int start[] = new int[ layer.size() ];
            int end[] = new int[ layer.size() ];

            for( int i = 0; i < layer.size(); i++ ) {
                int A = Integer.parseInt( layer.get( i ).getStart() );
                int B = Integer.parseInt( layer.get( i ).getEnd() );
                if( B < A ) {
                    CommonUtils.showToast( mContext, "楼层结构有误", Toast.LENGTH_SHORT );
                    return false;
                }
                start[ i ] = A;
                end[ i ] = B;
            }
            Arrays.sort( start );
            Arrays.sort( end );
            // Above-ground numbering must begin at floor 1.
            if( start[ 0 ] != 1 ) {
                CommonUtils.showToast( mContext, "楼层结构有误", Toast.LENGTH_SHORT );
                return false;
            }

            // Zero when there is no underground section or its count is blank.
            int downSize = 0;
            if( "1".equals( isHave ) && !TextUtils.isEmpty( downNum ) ) {
                downSize = Integer.parseInt( downNum );
            }
            // unitNum is parsed here, so the total must also be a whole number.
            if( Integer.parseInt( unitNum ) != end[ end.length - 1 ] + downSize ) {
                CommonUtils.showToast( mContext, "楼层总数有误", Toast.LENGTH_SHORT );
                return false;
            }
            // Ranges must join with no gap: 1–10 and 11–18 pass, 1–10 and 12–18 fail.
            for( int j = 0; j < end.length - 1; j++ ) {
                if( start[ j + 1 ] != end[ j ] + 1 ) {
                    CommonUtils.showToast( mContext, "楼层结构有误", Toast.LENGTH_SHORT );
                    return false;
                }
            }
            Log.e( "up--", "-->地上数据正确" );
            return true;
        } else {
            CommonUtils.showToast( mContext, "楼层结构有误", Toast.LENGTH_SHORT );
            return false;
        }
    }

    /**
     * Posts the unit to units/addunit as string parameters. blayer and layer are sent as JSON
     * arrays of AddUnitBean.
     */
    private void subCont() {
        // Shows a progress dialog while the request runs.
        showPostDialog( "", false );
        Map< String, String > params = new HashMap<>();
        params.put( "building_id", banId );
        params.put( "units_name", unitTitle );
        params.put( "total", unitNum );
        params.put( "ladder", unitLiftNum );
        // "1" or "0", as set by the radio group.
        params.put( "has_negative", isHave );
        // The underground count and ranges are sent only when the unit has underground floors.
        if( "1".equals( isHave ) ) {
            params.put( "negative", downNum );
            params.put( "blayer", new Gson().toJson( blayer ) );
        }
        // Sent in every case; checkUpData has already required at least one range.
        params.put( "layer", new Gson().toJson( layer ) );

        // UnpagedReqCallback handles the reply; only onSuccess is overridden here.
        postSubmit( "units/addunit", params, new UnpagedReqCallback() {
            @Override
            public void onSuccess( Context context, int code, String msg, List< Map< String, String > > result ) {
                // RESULT_OK lets the launching screen know a unit was added; the dialog shows the
                // server's message.
                setResult( RESULT_OK );
                showPostSucessDialog( msg, true );
            }
        } );
    }
}
