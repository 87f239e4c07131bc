/*
 * Gives typed access to every widget of the activity_evaluation layout under a FrameLayout root:
 * five PercentRatingBar views, two RecyclerViews, an EditText, a CheckBox, images, many text views
 * and a nested title binding. inflate builds the layout and hands its root to bind, and bind may
 * also be called directly on such a view. bind resolves thirty-eight ids in a fixed order and
 * wraps the title view in a ViewPublicTitleBinding. Only when every lookup succeeds does it call
 * the private constructor, so a returned instance has no null field; the first absent id aborts
 * with an exception naming it.
 */
package com.lorvalio.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;
import com.lorvalio.view.RadiusImageView;
import com.lorvalio.widget.AlphaTextView;
import com.lorvalio.widget.shapeView.ShapeTextView;
import com.valnotec.evaluation.PercentRatingBar;

/**
 * {@link ViewBinding} class for R.layout.activity_evaluation
 */
public final class ActivityEvaluationBinding implements ViewBinding {
    /**
     * Returns the same object bind received, narrowed to FrameLayout. Unlike the public fields,
     * the root is reached only through this method.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    private final FrameLayout rootView;

    /**
     * Several fields, like this AlphaTextView, use the app's own view classes. bind fetches each
     * one under that same class, so those classes' members are available without a cast.
     */
    @NonNull
    public final AlphaTextView atvTips;

    @NonNull
    public final CheckBox cbAnonymous;

    @NonNull
    public final PercentRatingBar environmentEvaluation;

    @NonNull
    public final EditText etContent;

    /**
     * Held as plain View, so only View methods are reachable without a cast; the same holds for
     * line1 and ticketBottom.
     */
    @NonNull
    public final View evaluationBottom;

    @NonNull
    public final ShapeTextView evaluationCard;

    @NonNull
    public final ShapeTextView evaluationContentCard;

    @NonNull
    public final ShapeTextView evaluationPercentCard;

    @NonNull
    public final ImageView ivConnect;

    @NonNull
    public final RadiusImageView ivTicketCover;

    @NonNull
    public final View line1;

    @NonNull
    public final PercentRatingBar overallEvaluation;

    /**
     * bind only finds the two RecyclerViews and sets no adapter or layout manager on them, so
     * callers must attach those before any item shows.
     */
    @NonNull
    public final RecyclerView rvImage;

    @NonNull
    public final RecyclerView rvLabel;

    @NonNull
    public final PercentRatingBar saleEvaluation;

    @NonNull
    public final PercentRatingBar serviceEvaluation;

    @NonNull
    public final View ticketBottom;

    @NonNull
    public final ShapeTextView ticketCard;

    /**
     * A nested binding rather than a view; bind creates it from the view found under R.id.title.
     */
    @NonNull
    public final ViewPublicTitleBinding title;

    @NonNull
    public final TextView tvAnonymous;

    @NonNull
    public final TextView tvCinemaName;

    @NonNull
    public final TextView tvContentCount;

    @NonNull
    public final TextView tvEnvironmentEvaluationLabel;

    @NonNull
    public final TextView tvEnvironmentEvaluationTips;

    @NonNull
    public final TextView tvFilmName;

    @NonNull
    public final ShapeTextView tvFilmNum;

    @NonNull
    public final TextView tvOverallEvaluationLabel;

    @NonNull
    public final TextView tvOverallEvaluationTips;

    @NonNull
    public final ShapeTextView tvRapidEvaluation;

    @NonNull
    public final TextView tvSaleEvaluationLabel;

    @NonNull
    public final TextView tvSaleEvaluationTips;

    @NonNull
    public final TextView tvServiceEvaluationLabel;

    @NonNull
    public final TextView tvServiceEvaluationTips;

    @NonNull
    public final DinProTextView tvSessionDate;

    @NonNull
    public final ShapeTextView tvSubmit;

    @NonNull
    public final TextView tvViewingExperienceEvaluationLabel;

    @NonNull
    public final TextView tvViewingExperienceEvaluationTips;

    @NonNull
    public final PercentRatingBar viewingExperienceEvaluation;

    /**
     * Private and reached only from bind, whose lookups guarantee every argument is non-null. The
     * argument order must match the call in bind exactly: many parameters share a type, so a swap
     * would still compile but wire the wrong view into a field.
     */
    private ActivityEvaluationBinding(@NonNull FrameLayout rootView,
        @NonNull AlphaTextView atvTips, @NonNull CheckBox cbAnonymous,
        @NonNull PercentRatingBar environmentEvaluation, @NonNull EditText etContent,
        @NonNull View evaluationBottom, @NonNull ShapeTextView evaluationCard,
        @NonNull ShapeTextView evaluationContentCard, @NonNull ShapeTextView evaluationPercentCard,
        @NonNull ImageView ivConnect, @NonNull RadiusImageView ivTicketCover, @NonNull View line1,
        @NonNull PercentRatingBar overallEvaluation, @NonNull RecyclerView rvImage,
        @NonNull RecyclerView rvLabel, @NonNull PercentRatingBar saleEvaluation,
        @NonNull PercentRatingBar serviceEvaluation, @NonNull View ticketBottom,
        @NonNull ShapeTextView ticketCard, @NonNull ViewPublicTitleBinding title,
        @NonNull TextView tvAnonymous, @NonNull TextView tvCinemaName,
        @NonNull TextView tvContentCount, @NonNull TextView tvEnvironmentEvaluationLabel,
        @NonNull TextView tvEnvironmentEvaluationTips, @NonNull TextView tvFilmName,
        @NonNull ShapeTextView tvFilmNum, @NonNull TextView tvOverallEvaluationLabel,
        @NonNull TextView tvOverallEvaluationTips, @NonNull ShapeTextView tvRapidEvaluation,
        @NonNull TextView tvSaleEvaluationLabel, @NonNull TextView tvSaleEvaluationTips,
        @NonNull TextView tvServiceEvaluationLabel, @NonNull TextView tvServiceEvaluationTips,
        @NonNull DinProTextView tvSessionDate, @NonNull ShapeTextView tvSubmit,
        @NonNull TextView tvViewingExperienceEvaluationLabel,
        @NonNull TextView tvViewingExperienceEvaluationTips,
        @NonNull PercentRatingBar viewingExperienceEvaluation) {
        this.rootView = rootView;
        this.atvTips = atvTips;
        this.cbAnonymous = cbAnonymous;
        this.environmentEvaluation = environmentEvaluation;
        this.etContent = etContent;
        this.evaluationBottom = evaluationBottom;
        this.evaluationCard = evaluationCard;
        this.evaluationContentCard = evaluationContentCard;
        this.evaluationPercentCard = evaluationPercentCard;
        this.ivConnect = ivConnect;
        this.ivTicketCover = ivTicketCover;
        this.line1 = line1;
        this.overallEvaluation = overallEvaluation;
        this.rvImage = rvImage;
        this.rvLabel = rvLabel;
        this.saleEvaluation = saleEvaluation;
        this.serviceEvaluation = serviceEvaluation;
        this.ticketBottom = ticketBottom;
        this.ticketCard = ticketCard;
        this.title = title;
        this.tvAnonymous = tvAnonymous;
        this.tvCinemaName = tvCinemaName;
        this.tvContentCount = tvContentCount;
        this.tvEnvironmentEvaluationLabel = tvEnvironmentEvaluationLabel;
        this.tvEnvironmentEvaluationTips = tvEnvironmentEvaluationTips;
        this.tvFilmName = tvFilmName;
        this.tvFilmNum = tvFilmNum;
        this.tvOverallEvaluationLabel = tvOverallEvaluationLabel;
        this.tvOverallEvaluationTips = tvOverallEvaluationTips;
        this.tvRapidEvaluation = tvRapidEvaluation;
        this.tvSaleEvaluationLabel = tvSaleEvaluationLabel;
        this.tvSaleEvaluationTips = tvSaleEvaluationTips;
        this.tvServiceEvaluationLabel = tvServiceEvaluationLabel;
        this.tvServiceEvaluationTips = tvServiceEvaluationTips;
        this.tvSessionDate = tvSessionDate;
        this.tvSubmit = tvSubmit;
        this.tvViewingExperienceEvaluationLabel = tvViewingExperienceEvaluationLabel;
        this.tvViewingExperienceEvaluationTips = tvViewingExperienceEvaluationTips;
        this.viewingExperienceEvaluation = viewingExperienceEvaluation;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and stays unattached.
     */
    @NonNull
    public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null, or parent.addView throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the layout root itself for bind. When a
        // parent is passed, the inflater still uses it to build the root's layout params before
        // the optional attach by hand.
        @NonNull View root = inflater.inflate(R.layout.activity_evaluation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every required view below rootView in the order written and fails on the first
     * absent one. Example: if every view up to ticket_card is present but title is missing, id
     * equals R.id.title when the block is left, so the message names title and tv_anonymous and
     * the views after it are never searched.
     */
    @SuppressLint("NonConstantResourceId")
    @NonNull
    public static ActivityEvaluationBinding bind(@NonNull View rootView) {
        int id;
        // Each break jumps past this labeled block to the error path, and the only normal exit
        // from inside is the return. Reaching the code after the block therefore always means a
        // lookup returned null.
        missingId: {
            id = R.id.atv_tips;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // yields null when no view has the id. Its generic result is cast to the declared
            // type, so a view of another class under this id throws ClassCastException rather than
            // breaking to the error path.
            @Nullable AlphaTextView atvTips = ViewBindings.findChildViewById(rootView, id);
            if (atvTips == null) {
                break missingId;
            }

            id = R.id.cb_anonymous;
            @Nullable CheckBox cbAnonymous = ViewBindings.findChildViewById(rootView, id);
            if (cbAnonymous == null) {
                break missingId;
            }

            id = R.id.environment_evaluation;
            // The five rating bars use the same lookup pattern, each under its own id. Reordering
            // these blocks changes only which id is reported first when several are missing.
            @Nullable PercentRatingBar environmentEvaluation = ViewBindings.findChildViewById(rootView, id);
            if (environmentEvaluation == null) {
                break missingId;
            }

            id = R.id.et_content;
            @Nullable EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.evaluation_bottom;
            // Looked up as plain View to match the field type, so a view of any class under this
            // id passes the check.
            @Nullable View evaluationBottom = ViewBindings.findChildViewById(rootView, id);
            if (evaluationBottom == null) {
                break missingId;
            }

            id = R.id.evaluation_card;
            @Nullable ShapeTextView evaluationCard = ViewBindings.findChildViewById(rootView, id);
            if (evaluationCard == null) {
                break missingId;
            }

            id = R.id.evaluation_content_card;
            @Nullable ShapeTextView evaluationContentCard = ViewBindings.findChildViewById(rootView, id);
            if (evaluationContentCard == null) {
                break missingId;
            }

            id = R.id.evaluation_percent_card;
            @Nullable ShapeTextView evaluationPercentCard = ViewBindings.findChildViewById(rootView, id);
            if (evaluationPercentCard == null) {
                break missingId;
            }

            id = R.id.iv_connect;
            @Nullable ImageView ivConnect = ViewBindings.findChildViewById(rootView, id);
            if (ivConnect == null) {
                break missingId;
            }

            id = R.id.iv_ticket_cover;
            @Nullable RadiusImageView ivTicketCover = ViewBindings.findChildViewById(rootView, id);
            if (ivTicketCover == null) {
                break missingId;
            }

            id = R.id.line1;
            @Nullable View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.overall_evaluation;
            @Nullable PercentRatingBar overallEvaluation = ViewBindings.findChildViewById(rootView, id);
            if (overallEvaluation == null) {
                break missingId;
            }

            id = R.id.rv_image;
            @Nullable RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
            if (rvImage == null) {
                break missingId;
            }

            id = R.id.rv_label;
            @Nullable RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
            if (rvLabel == null) {
                break missingId;
            }

            id = R.id.sale_evaluation;
            @Nullable PercentRatingBar saleEvaluation = ViewBindings.findChildViewById(rootView, id);
            if (saleEvaluation == null) {
                break missingId;
            }

            id = R.id.service_evaluation;
            @Nullable PercentRatingBar serviceEvaluation = ViewBindings.findChildViewById(rootView, id);
            if (serviceEvaluation == null) {
                break missingId;
            }

            id = R.id.ticket_bottom;
            @Nullable View ticketBottom = ViewBindings.findChildViewById(rootView, id);
            if (ticketBottom == null) {
                break missingId;
            }

            id = R.id.ticket_card;
            @Nullable ShapeTextView ticketCard = ViewBindings.findChildViewById(rootView, id);
            if (ticketCard == null) {
                break missingId;
            }

            // title is checked like any other id before it is wrapped, so a missing title reports
            // R.id.title, not an id from inside the title's own views.
            id = R.id.title;
            @Nullable View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The nested binding is built at once, before the remaining lookups, so anything this
            // call throws surfaces ahead of the checks for tv_anonymous and later views.
            @NonNull ViewPublicTitleBinding binding_title = ViewPublicTitleBinding.bind(title);

            id = R.id.tv_anonymous;
            @Nullable TextView tvAnonymous = ViewBindings.findChildViewById(rootView, id);
            if (tvAnonymous == null) {
                break missingId;
            }

            id = R.id.tv_cinema_name;
            @Nullable TextView tvCinemaName = ViewBindings.findChildViewById(rootView, id);
            if (tvCinemaName == null) {
                break missingId;
            }

            // Each text view below is fetched the same way; any one of them missing aborts the
            // whole bind, even when it is only a label.
            id = R.id.tv_content_count;
            @Nullable TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
            if (tvContentCount == null) {
                break missingId;
            }

            id = R.id.tv_environment_evaluation_label;
            @Nullable TextView tvEnvironmentEvaluationLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvEnvironmentEvaluationLabel == null) {
                break missingId;
            }

            id = R.id.tv_environment_evaluation_tips;
            @Nullable TextView tvEnvironmentEvaluationTips = ViewBindings.findChildViewById(rootView, id);
            if (tvEnvironmentEvaluationTips == null) {
                break missingId;
            }

            id = R.id.tv_film_name;
            @Nullable TextView tvFilmName = ViewBindings.findChildViewById(rootView, id);
            if (tvFilmName == null) {
                break missingId;
            }

            id = R.id.tv_film_num;
            @Nullable ShapeTextView tvFilmNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFilmNum == null) {
                break missingId;
            }

            id = R.id.tv_overall_evaluation_label;
            @Nullable TextView tvOverallEvaluationLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOverallEvaluationLabel == null) {
                break missingId;
            }

            id = R.id.tv_overall_evaluation_tips;
            @Nullable TextView tvOverallEvaluationTips = ViewBindings.findChildViewById(rootView, id);
            if (tvOverallEvaluationTips == null) {
                break missingId;
            }

            id = R.id.tv_rapid_evaluation;
            @Nullable ShapeTextView tvRapidEvaluation = ViewBindings.findChildViewById(rootView, id);
            if (tvRapidEvaluation == null) {
                break missingId;
            }

            id = R.id.tv_sale_evaluation_label;
            @Nullable TextView tvSaleEvaluationLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleEvaluationLabel == null) {
                break missingId;
            }

            id = R.id.tv_sale_evaluation_tips;
            @Nullable TextView tvSaleEvaluationTips = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleEvaluationTips == null) {
                break missingId;
            }

            id = R.id.tv_service_evaluation_label;
            @Nullable TextView tvServiceEvaluationLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceEvaluationLabel == null) {
                break missingId;
            }

            id = R.id.tv_service_evaluation_tips;
            @Nullable TextView tvServiceEvaluationTips = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceEvaluationTips == null) {
                break missingId;
            }

            id = R.id.tvSessionDate;
            @Nullable DinProTextView tvSessionDate = ViewBindings.findChildViewById(rootView, id);
            if (tvSessionDate == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            @Nullable ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_viewing_experience_evaluation_label;
            @Nullable TextView tvViewingExperienceEvaluationLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvViewingExperienceEvaluationLabel == null) {
                break missingId;
            }

            id = R.id.tv_viewing_experience_evaluation_tips;
            @Nullable TextView tvViewingExperienceEvaluationTips = ViewBindings.findChildViewById(rootView, id);
            if (tvViewingExperienceEvaluationTips == null) {
                break missingId;
            }

            id = R.id.viewing_experience_evaluation;
            @Nullable PercentRatingBar viewingExperienceEvaluation = ViewBindings.findChildViewById(rootView, id);
            if (viewingExperienceEvaluation == null) {
                break missingId;
            }

            // The FrameLayout cast throws ClassCastException when rootView is some other view
            // class, even if every child lookup above succeeded. binding_title, not the raw title
            // view, goes into the title slot.
            return new ActivityEvaluationBinding((FrameLayout) rootView, atvTips, cbAnonymous,
                    environmentEvaluation, etContent, evaluationBottom, evaluationCard,
                    evaluationContentCard, evaluationPercentCard, ivConnect, ivTicketCover, line1,
                    overallEvaluation, rvImage, rvLabel, saleEvaluation, serviceEvaluation,
                    ticketBottom, ticketCard, binding_title, tvAnonymous, tvCinemaName,
                    tvContentCount, tvEnvironmentEvaluationLabel, tvEnvironmentEvaluationTips,
                    tvFilmName, tvFilmNum, tvOverallEvaluationLabel, tvOverallEvaluationTips,
                    tvRapidEvaluation, tvSaleEvaluationLabel, tvSaleEvaluationTips,
                    tvServiceEvaluationLabel, tvServiceEvaluationTips, tvSessionDate, tvSubmit,
                    tvViewingExperienceEvaluationLabel, tvViewingExperienceEvaluationTips,
                    viewingExperienceEvaluation);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message. It throws Resources.NotFoundException itself if these resources do not know the
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
