/*
 * Builds a collapsible help-center section. It inflates a header row with two icons and a title,
 * plus a list of up to five question rows. The title and icons come from XML attributes, and
 * tapping the header shows or hides the question list. Callers pass entries through setData, which
 * writes each question into a row and makes tapping that row open QAActivity with the entry
 * attached. The open or closed state lives in isOpen and the list's visibility, which the header
 * click handler always changes together. Only the attribute-set constructor inflates the layout
 * and looks up the child views.
 */
package com.beldara.circle.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.activity.myModule.QAActivity;
import com.beldara.circle.bean.responseBean.HelpCenterBean;

import java.util.List;

public class CustomRelativeLayout extends RelativeLayout {

    private RelativeLayout relativeLayout;
    private RelativeLayout questionLayout;
    private TextView qaqOne, qaqTwo, qaqThree, qaqFour, qaqFive;
    /**
     * Records whether the last header tap showed the list; starting false makes the first tap show
     * and animate it.
     */
    private boolean isOpen = false;
    private ImageView iconRight;
    private TextView title;
    private ImageView iconLeft;


    /**
     * This constructor neither inflates the layout nor looks up children, so every view field
     * stays null and setData would throw on such an instance.
     */
    public CustomRelativeLayout(Context context) {
        super(context);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot set to true, the inflated views become children of this view, which is
        // why the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_help_center, this, true);

        iconRight = findViewById(R.id.iv_icon);
        title = findViewById(R.id.tv_title);
        iconLeft = findViewById(R.id.iv_arrow);
        relativeLayout = findViewById(R.id.mRelative);
        questionLayout = findViewById(R.id.qaqList);
        qaqOne = findViewById(R.id.qaq1);
        qaqTwo = findViewById(R.id.qaq2);
        qaqThree = findViewById(R.id.qaq3);
        qaqFour = findViewById(R.id.qaq4);
        qaqFive = findViewById(R.id.qaq5);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomItem);
        if (typedArray != null) {
            // Attribute indices: 0 = left icon, 1 = right icon, 2 = title
            String text = typedArray.getString(2);
            // A missing or empty title attribute leaves the layout's own default text in place.
            if (!TextUtils.isEmpty(text)) {
                title.setText(text);
            }
            // getResourceId returns the -1 fallback when the attribute is absent, so the layout's
            // own image is kept in that case.
            int imageId = typedArray.getResourceId(1, -1);
            if (imageId != -1) {
                iconRight.setImageResource(imageId);
            }
            imageId = typedArray.getResourceId(0, -1);
            if (imageId != -1) {
                iconLeft.setImageResource(imageId);
            }
        }
        // Returns the TypedArray to the system for reuse, so it has to come after every read
        // above.
        typedArray.recycle();

        // Runs last because the click handler it installs uses relativeLayout and questionLayout,
        // which must already be looked up.
        init();
    }

    private void init() {

        // Slides the list down from 15% of its own height above its resting place to zero offset,
        // with no sideways movement. For example, a list 200px tall starts 30px higher and settles
        // over 500 ms. The same instance is reused on every open.
        final TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -0.15f, Animation.RELATIVE_TO_SELF, -0f);
        animation.setDuration(500);
        relativeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing hides the list at once with no animation. Opening makes the list visible
                // before starting the slide, so the animation runs on a view that is showing.
                if (isOpen) {
                    questionLayout.setVisibility(GONE);
                    isOpen = false;
                } else {
                    questionLayout.setVisibility(VISIBLE);
                    isOpen = true;
                    questionLayout.startAnimation(animation);
                }
            }
        });
    }

    /**
     * For a list of N entries, each case writes the first N questions into rows one to N, shows
     * rows two to N, hides the rest, and wires each shown row to its own entry. Any other size,
     * including an empty list, matches no case and leaves the rows unchanged. The listeners hold
     * the list itself and read it when tapped, so later changes to that list change what a tap
     * opens. For example, with three entries, rows four and five are hidden and tapping row three
     * passes list.get(2).
     */
    public void setData(final List<HelpCenterBean> list) {
       switch (list.size()) {
           case 1:
               qaqOne.setText((list.get(0)).getQuestion());
               qaqTwo.setVisibility(GONE);
               qaqThree.setVisibility(GONE);
               qaqFour.setVisibility(GONE);
               qaqFive.setVisibility(GONE);
               qaqOne.setOnClickListener(new OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       startAct(list.get(0));
                   }
               });
               break;
           case 2:
               qaqOne.setText(list.get(0).getQuestion());
               qaqTwo.setText(list.get(1).getQuestion());
               qaqTwo.setVisibility(VISIBLE);
               qaqThree.setVisibility(GONE);
               qaqFour.setVisibility(GONE);
               qaqFive.setVisibility(GONE);
               qaqOne.setOnClickListener(new OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       startAct(list.get(0));
                   }
               });
               qaqTwo.setOnClickListener(new OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       startAct(list.get(1));
                   }
               });
               break;
           case 3:
               qaqOne.setText(list.get(0).getQuestion());
               qaqTwo.setText(list.get(1).getQuestion());
               qaqThree.setText(list.get(2).getQuestion());
               qaqTwo.setVisibility(VISIBLE);
               qaqThree.setVisibility(VISIBLE);
               qaqFour.setVisibility(GONE);
               qaqFive.setVisibility(GONE);
               qaqOne.setOnClickListener(new OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       startAct(list.get(0));
                   }
               });
               qaqTwo.setOnClickListener(new OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       startAct(list.get(1));
                   }
               });
               qaqThree.setOnClickListener(new OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       startAct(list.get(2));
                   }
               });
               break;
           case 4:
               qaqOne.setText(list.get(0).getQuestion());
               qaqTwo.setText(list.get(1).getQuestion());
               qaqThree.setText(list.get(2).getQuestion());
               qaqFour.setText(list.get(3).getQuestion());
               qaqTwo.setVisibility(VISIBLE);
               qaqThree.setVisibility(VISIBLE);
               qaqFour.setVisibility(VISIBLE);
               qaqFive.setVisibility(GONE);
               qaqOne.setOnClickListener(new OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       startAct(list.get(0));
                   }
               });
               qaqTwo.setOnClickListener(new OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       startAct(list.get(1));
                   }
               });
               qaqThree.setOnClickListener(new OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       startAct(list.get(2));
                   }
               });
               qaqFour.setOnClickListener(new OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       startAct(list.get(3));
                   }
               });
               break;
           case 5:
               qaqOne.setText(list.get(0).getQuestion());
               qaqTwo.setText(list.get(1).getQuestion());
               qaqThree.setText(list.get(2).getQuestion());
               qaqFour.setText(list.get(3).getQuestion());
               qaqFive.setText(list.get(4).getQuestion());
               qaqTwo.setVisibility(VISIBLE);
               qaqThree.setVisibility(VISIBLE);
               qaqFour.setVisibility(VISIBLE);
               qaqFive.setVisibility(VISIBLE);
               qaqOne.setOnClickListener(new OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       startAct(list.get(0));
                   }
               });
               qaqTwo.setOnClickListener(new OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       startAct(list.get(1));
                   }
               });
               qaqThree.setOnClickListener(new OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       startAct(list.get(2));
                   }
               });
               qaqFour.setOnClickListener(new OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       startAct(list.get(3));
                   }
               });
               qaqFive.setOnClickListener(new OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       startAct(list.get(4));
                   }
               });
               break;
       }
    }

    /**
     * Builds an explicit intent for QAActivity from this view's context and attaches the entry
     * under the key "qaq". For putExtra to accept it, HelpCenterBean must be Serializable or
     * Parcelable.
     */
    private void startAct(HelpCenterBean helpCenterBean) {
        Intent intent = new Intent();
        intent.setClass(getContext(), QAActivity.class);
        intent.putExtra("qaq", helpCenterBean);
        getContext().startActivity(intent);
    }


}
