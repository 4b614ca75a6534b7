/*
 * Wires a NewResumeActivity to its resume layout. The constructor resolves every required view
 * under the source root, assigns the typed reference to the activity's field, and attaches a
 * debounced click listener to eleven of them. Each listener forwards the clicked view to the
 * activity's single onViewClicked. Every clickable view is also remembered in a private field
 * here, because unbind needs that reference to detach its listener after the activity's own field
 * has been cleared. Binding happens once per instance on the UI thread; unbind reverses it and
 * throws if it is called again.
 */
package com.beldara.circle.activity.myModule;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.beldara.circle.R;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.FlowLayout;
import com.beldara.circle.view.MyListView;

public class NewResumeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind, which is what the already-cleared check
   * tests.
   */
  private NewResumeActivity target;

  /**
   * This field and the ten after it each mirror one click target so unbind can remove its
   * listener. They stay non-null from construction until unbind.
   */
  private View viewIvBack;

  private View viewMore;

  private View viewAvatar;

  private View viewEditName;

  private View viewWorkExperienceAdd;

  private View viewProjectExperienceAdd;

  private View viewEduExperenceAdd;

  private View viewCertificateAdd;

  private View viewSelfEvaluationAdd;

  private View viewReviewResume;

  private View viewEditFunName;

  /**
   * Searches the whole window from its decor view. The layout must already be inflated, or the
   * first required lookup throws.
   */
  @UiThread
  public NewResumeActivity_ViewBinding(NewResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewResumeActivity_ViewBinding(final NewResumeActivity target, View source) {
    this.target = target;
    View view;
    // Views that are both a field and a click target are found once with findRequiredView and then
    // cast. This keeps the listened view and the stored field the same object.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Every listener calls the same onViewClicked, which has to branch on the view's id. The
    // debouncing base class suppresses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", ImageView.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onViewClicked'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", CircleImageView.class);
    viewAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // name only displays text. The clickable element bound next is the editName layout.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_name, "field 'editName' and method 'onViewClicked'");
    target.editName = Utils.castView(view, R.id.edit_name, "field 'editName'", LinearLayout.class);
    viewEditName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // scrollView through workExperienceList are display-only. Each is located and cast in one step
    // and gets no listener.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.worklife = Utils.findRequiredViewAsType(source, R.id.worklife, "field 'worklife'", TextView.class);
    target.telephone = Utils.findRequiredViewAsType(source, R.id.telephone, "field 'telephone'", TextView.class);
    target.telephoneLin = Utils.findRequiredViewAsType(source, R.id.telephone_lin, "field 'telephoneLin'", LinearLayout.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.emailLin = Utils.findRequiredViewAsType(source, R.id.email_lin, "field 'emailLin'", LinearLayout.class);
    target.titleFunNamepositionTwoNamepositionThreeName = Utils.findRequiredViewAsType(source, R.id.titleFunNamepositionTwoNamepositionThreeName, "field 'titleFunNamepositionTwoNamepositionThreeName'", TextView.class);
    target.jobHuntingStatus = Utils.findRequiredViewAsType(source, R.id.jobHuntingStatus, "field 'jobHuntingStatus'", TextView.class);
    target.expectedSalaryNameXexpectedLocationName = Utils.findRequiredViewAsType(source, R.id.expectedSalaryNameXexpectedLocationName, "field 'expectedSalaryNameXexpectedLocationName'", TextView.class);
    // Each resume section is bound as a pair: a container that shows the entries and an Add layout
    // that takes clicks. The work, project and education sections use MyListView.
    target.workExperienceList = Utils.findRequiredViewAsType(source, R.id.workExperienceList, "field 'workExperienceList'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.workExperienceAdd, "field 'workExperienceAdd' and method 'onViewClicked'");
    target.workExperienceAdd = Utils.castView(view, R.id.workExperienceAdd, "field 'workExperienceAdd'", LinearLayout.class);
    viewWorkExperienceAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.projectExperienceList = Utils.findRequiredViewAsType(source, R.id.projectExperienceList, "field 'projectExperienceList'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.projectExperienceAdd, "field 'projectExperienceAdd' and method 'onViewClicked'");
    target.projectExperienceAdd = Utils.castView(view, R.id.projectExperienceAdd, "field 'projectExperienceAdd'", LinearLayout.class);
    viewProjectExperienceAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduExperenceList = Utils.findRequiredViewAsType(source, R.id.eduExperenceList, "field 'eduExperenceList'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.eduExperenceAdd, "field 'eduExperenceAdd' and method 'onViewClicked'");
    target.eduExperenceAdd = Utils.castView(view, R.id.eduExperenceAdd, "field 'eduExperenceAdd'", LinearLayout.class);
    viewEduExperenceAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Certificates use a FlowLayout container instead of a MyListView. Its add target follows the
    // same click pattern as the other sections.
    target.certificateList = Utils.findRequiredViewAsType(source, R.id.certificateList, "field 'certificateList'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.certificateAdd, "field 'certificateAdd' and method 'onViewClicked'");
    target.certificateAdd = Utils.castView(view, R.id.certificateAdd, "field 'certificateAdd'", LinearLayout.class);
    viewCertificateAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selfEvaluationTxt = Utils.findRequiredViewAsType(source, R.id.selfEvaluationTxt, "field 'selfEvaluationTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selfEvaluationAdd, "field 'selfEvaluationAdd' and method 'onViewClicked'");
    target.selfEvaluationAdd = Utils.castView(view, R.id.selfEvaluationAdd, "field 'selfEvaluationAdd'", LinearLayout.class);
    viewSelfEvaluationAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // reviewResume must be a Button, and a view of any other class under this id fails the cast.
    view = Utils.findRequiredView(source, R.id.reviewResume, "field 'reviewResume' and method 'onViewClicked'");
    target.reviewResume = Utils.castView(view, R.id.reviewResume, "field 'reviewResume'", Button.class);
    viewReviewResume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // editFunName is an independent click target. Binding it last has no effect on the other
    // bindings.
    view = Utils.findRequiredView(source, R.id.editFunName, "field 'editFunName' and method 'onViewClicked'");
    target.editFunName = Utils.castView(view, R.id.editFunName, "field 'editFunName'", LinearLayout.class);
    viewEditFunName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy and nulling this.target before any other work makes a second call hit
    // the exception instead of clearing fields again.
    NewResumeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 27 activity view fields are released, in the same order they were bound.
    target.ivBack = null;
    target.tvTitle = null;
    target.more = null;
    target.avatar = null;
    target.name = null;
    target.editName = null;
    target.scrollView = null;
    target.worklife = null;
    target.telephone = null;
    target.telephoneLin = null;
    target.email = null;
    target.emailLin = null;
    target.titleFunNamepositionTwoNamepositionThreeName = null;
    target.jobHuntingStatus = null;
    target.expectedSalaryNameXexpectedLocationName = null;
    target.workExperienceList = null;
    target.workExperienceAdd = null;
    target.projectExperienceList = null;
    target.projectExperienceAdd = null;
    target.eduExperenceList = null;
    target.eduExperenceAdd = null;
    target.certificateList = null;
    target.certificateAdd = null;
    target.selfEvaluationTxt = null;
    target.selfEvaluationAdd = null;
    target.reviewResume = null;
    target.editFunName = null;

    // Each of the eleven listeners captures the activity, so detaching them breaks the
    // view-to-activity reference. The binding's own view fields are then cleared, so this object
    // holds no views either.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    viewMore.setOnClickListener(null);
    viewMore = null;

    viewAvatar.setOnClickListener(null);
    viewAvatar = null;

    viewEditName.setOnClickListener(null);
    viewEditName = null;

    viewWorkExperienceAdd.setOnClickListener(null);
    viewWorkExperienceAdd = null;

    viewProjectExperienceAdd.setOnClickListener(null);
    viewProjectExperienceAdd = null;

    viewEduExperenceAdd.setOnClickListener(null);
    viewEduExperenceAdd = null;

    viewCertificateAdd.setOnClickListener(null);
    viewCertificateAdd = null;

    viewSelfEvaluationAdd.setOnClickListener(null);
    viewSelfEvaluationAdd = null;

    viewReviewResume.setOnClickListener(null);
    viewReviewResume = null;

    viewEditFunName.setOnClickListener(null);
    viewEditFunName = null;
  }
}
