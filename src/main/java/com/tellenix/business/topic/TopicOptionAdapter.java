/*
 * Builds the answer area for one topic inside a given LinearLayout and keeps its option styling
 * current. bindTopic picks a renderer by topic type: radio buttons for single choice, checkboxes
 * for multiple choice, or a text field for analysis. It then applies the base style. Renderers
 * fill the shared optionViews list in option order. The listeners they attach use a view's
 * position both as its index there and as the index into optionLetters when writing the user's
 * answer to the TopicEntity. refreshOptions later restyles the same views, with right/wrong styles
 * after submission or selection styles before it.
 */
package com.tellenix.business.topic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tellenix.bean.TopicEntity;
import com.tellenix.enumerate.Alphabet;
import com.tellenix.enumerate.SkinMode;
import com.tellenix.enumerate.TopicType;
import com.tellenix.ui.fragment.TopicCellFragment;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.LogUtil2;

import java.util.List;

public class TopicOptionAdapter {


    /**
     * 提交用的接口
     */
    SubmitListener submitListener;

    /**
     * 各选项对应的字母,按 Alphabet 的顺序
     */
    public static String[] optionLetters;

    /**
     * True only when skinMode is SkinMode.Night; it selects the night drawable and text color
     * variants.
     */
    private boolean nightMode;

    /**
     * 选择题的选项控件
     */
    List<CompoundButton> optionViews;

    /**
     * 提供选项的图标和文字颜色
     */
    private SelectorDrawableFactory optionDrawables;

    private SkinMode skinMode;

    /**
     * Whether option controls accept input: radio buttons and their group get setEnabled,
     * checkboxes get setClickable.
     */
    private boolean enabled;

    /**
     * The static optionLetters array is rebuilt on every construction from Alphabet's constants in
     * declaration order, and all instances share it. The optionViews list passed in is kept by
     * reference and is cleared and refilled by each choice renderer. A null skinMode gives day
     * mode.
     */
    public TopicOptionAdapter(SkinMode skinMode, List<CompoundButton> optionViews, TopicCellFragment fragment, boolean enabled, SubmitListener submitListener) {
        optionLetters = new String[Alphabet.values().length];
        for (int i = 0; i < Alphabet.values().length; i++) {
            optionLetters[i] = Alphabet.values()[i].name();
        }
        this.skinMode = skinMode;
        this.optionViews = optionViews;
        optionDrawables = new SelectorDrawableFactory(fragment.getContext());
        this.enabled = enabled;
        this.nightMode = this.skinMode != null && this.skinMode == SkinMode.Night;
        this.submitListener = submitListener;
    }

    /**
     * 渲染出单选答案页面
     */
    private void renderSingleChoice(LinearLayout parent, TopicEntity topic) {

        // Cleared first so that a view's index in the list equals its option position, which the
        // listeners and styling loops rely on.
        optionViews.clear();

        LinearLayout optionContainer = (LinearLayout) View.inflate(parent.getContext(), 2130903265, null);

        RadioGroup options = (RadioGroup) optionContainer.findViewById(2131690354);

        // With no options, nothing is added to parent and optionViews stays empty.
        if (!CollectionUtils.isEmpty(topic.getOptions())) {
            for (int i = 0; i < topic.options.size(); i++) {
                RadioButton buttonView = (RadioButton) View.inflate(parent
                        .getContext(), 2130903266, null);
                buttonView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                        .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // The id doubles as the option position, starting at 0 for the first option.
                buttonView.setId(i);

                // A click checks the button before the click callback runs. So when it selects a
                // new option, RadioAnswerListener has already stored it by the time submit is
                // called.
                buttonView.setOnClickListener(new OptionClickListener(this));

                buttonView.setEnabled(enabled);
                // Restores the saved choice; a checked button added to a RadioGroup becomes the
                // group's checked one.
                buttonView.setChecked(topic.isUserAnswerIncludeOption(i));
                ImageTextHelper.setTextWithImages(buttonView.getContext(), buttonView, topic.options.get(i));
                options.addView(buttonView);
                optionViews.add(buttonView);
            }
            options.setEnabled(enabled);

            // Attached only after all buttons are added, so restoring saved choices above does not
            // fire it and rewrite the answer.
            options.setOnCheckedChangeListener(new RadioAnswerListener(this, topic));
            parent.addView(optionContainer);
        }
    }

    /**
     * 渲染出多选问题页面 ，多选问题的答案由{@link #optionViews} 这个字段的选中情形决定
     */
    private void renderMultipleChoices(LinearLayout parent, TopicEntity topic) {
        // Cleared for the same reason as in the single-choice renderer: list index must equal
        // option position.
        optionViews.clear();
        LinearLayout optionContainer = (LinearLayout) View.inflate(parent.getContext(), 2130903424, null);

        if (!CollectionUtils.isEmpty(topic.getOptions())) {
            for (int i = 0; i < topic.options.size(); i++) {
                LinearLayout linearLayout = (LinearLayout) View.inflate(parent.getContext(), 2130903425, null);
                CheckBox checkBox = (CheckBox) linearLayout.findViewById(2131690951);
                // Checked state is restored before the change listener is attached below, so it
                // does not trigger a rewrite of the answer.
                checkBox.setChecked(topic.isUserAnswerIncludeOption(i));
                checkBox.setClickable(enabled);
                checkBox.setId(i);
                // The list was just cleared, so inserting at i appends; list index, id and option
                // position stay equal.
                optionViews.add(i, checkBox);

                CompoundButton checkBox1;
                if ((checkBox1 = optionViews.get(i)) == null) {
                    return;
                }

                ImageTextHelper.setTextWithImages(parent.getContext(), checkBox1, topic.options.get(i));
                // Each row goes in at index i, which keeps the rows in option order.
                optionContainer.addView(linearLayout, i);

                // Each checkbox gets its own listener, but every listener rescans all option
                // views.
                checkBox1.setOnCheckedChangeListener(new CheckBoxAnswerListener(this, topic));
            }
            parent.addView(optionContainer);
        }
    }


    /**
     * 如果已经提交过答案,应用答案状态样式(答对答错)
     */
    private void applyAnswerStyles(TopicEntity topic) {

        // Analysis topics have no option views to style.
        if (topic.type == TopicType.Analysis) {
            return;
        }

        CompoundButton cb;


        // Loops over the topic's options and reads optionViews with the same i, so optionViews
        // must hold at least as many views. Each option takes the first matching case: right and
        // chosen, right but not chosen, chosen but wrong, or neither. For example, if the right
        // answer holds the letters of options 0 and 2 and the user chose 0 and 1, then 0 is case
        // one, 2 is case two, 1 is case three and 3 is case four.
        for (int i = 0; i < topic.options.size(); i++) {
            cb = optionViews.get(i);
            if (cb != null) {


                /**
                 * 如果答案包含该选项，而且用户选中了该选项
                 */
                if (topic.getRightAnswer().contains(optionLetters[i]) && topic.isUserAnswerIncludeOption(i)) {
                    // Round-rect drawables for multiple choice, circles otherwise; the text color
                    // is the same fixed value either way.
                    if (topic.type.equals(TopicType.MultipleChoices)) {
                        cb.setCompoundDrawablesWithIntrinsicBounds(optionDrawables.darkGrayRoundRectDrawable(i), null,
                                null, null);
                        cb.setTextColor(0xff97c632);
                    } else {
                        cb.setCompoundDrawablesWithIntrinsicBounds(optionDrawables.darkGrayCircleDrawable(i), null,
                                null, null);

                        cb.setTextColor(0xff97c632);
                    }

                    continue;
                }

                /**
                 * 如果定义的正确答案里包含该选项，用户没有选择该选项
                 */
                if (topic.getRightAnswer().contains(optionLetters[i])) {
                    if (topic.getType() == TopicType.MultipleChoices) {
                        cb.setCompoundDrawablesWithIntrinsicBounds(optionDrawables.darkGrayRoundRectDrawable(i), null,
                                null, null);
                        cb.setTextColor(0xff97c632);
                    } else {
                        cb.setCompoundDrawablesWithIntrinsicBounds(optionDrawables.darkGrayCircleDrawable(i), null,
                                null, null);
                        cb.setTextColor(0xff97c632);
                    }
                    continue;
                }

                /**
                 * 如果定义的答案里不包含该选项，但是用户选中了该选项
                 */
                if (topic.isUserAnswerIncludeOption(i)) {
                    if (topic.getType() == TopicType.MultipleChoices) {
                        cb.setCompoundDrawablesWithIntrinsicBounds(optionDrawables.orangeRoundRectDrawable(i), null,
                                null, null);
                        cb.setTextColor(0xfff75266);
                    } else {
                        cb.setCompoundDrawablesWithIntrinsicBounds(optionDrawables.orangeCircleDrawable(i), null,
                                null, null);
                        cb.setTextColor(0xfff75266);
                    }
                    continue;
                }

                /**
                 * 剩下的都是答案不包含、用户也未选的选项
                 */
                if (topic.getType() == TopicType.MultipleChoices) {
                    if(nightMode) {
                        cb.setTextColor(optionDrawables.grayTextColors());
                        cb.setCompoundDrawablesWithIntrinsicBounds(optionDrawables.blueGrayRoundRectSelector(i), null, null, null);
                    } else {
                        cb.setCompoundDrawablesWithIntrinsicBounds(optionDrawables.darkRoundRectSelector(i), null, null, null);
                        cb.setTextColor(optionDrawables.normalTextColors());
                    }
                } else {
                    if(nightMode) {
                        cb.setCompoundDrawablesWithIntrinsicBounds(optionDrawables.lightGrayCircleSelector(i), null, null, null);
                        cb.setTextColor(optionDrawables.grayTextColors());
                    } else {
                        cb.setCompoundDrawablesWithIntrinsicBounds(optionDrawables.darkCircleSelector(i), null, null, null);
                        cb.setTextColor(optionDrawables.normalTextColors());
                    }
                }
            }
        }
    }

    /**
     * 渲染解析题
     */
    private void renderAnalysis(LinearLayout parent, final TopicEntity topic) {
        // Prefills the field with the stored answer; edits are written back only on an editor
        // action. optionViews is left as it was.
        LinearLayout linearLayout = (LinearLayout) View.inflate(parent.getContext(), 2130903101, null);
        EditText editText = (EditText) linearLayout.findViewById(2131689799);
        editText.setText(topic.getUserAnswer());
        editText.setOnEditorActionListener(new AnswerEditorListener(this, topic));
        parent.addView(linearLayout);
    }

    /**
     * Topic types outside the three cases render nothing. Base styles run after rendering because
     * they restyle whatever optionViews now holds; for Analysis they change nothing.
     */
    public void bindTopic(LinearLayout container, TopicEntity topic) {
        LogUtil2.log("TopicAdapter", "topic.type=" + topic.type);
        LogUtil2.log("TopicAdapter", "topic.index=" + topic.questionId);
        switch (topic.getType()) {
            case SingleChoice:
                renderSingleChoice(container, topic);
                break;
            case MultipleChoices:
                renderMultipleChoices(container, topic);
                break;
            case Analysis:
                renderAnalysis(container, topic);
                break;
        }

        applyBaseStyles(topic);
    }

    /**
     * Gives every view in optionViews the unanswered look: round-rect selectors for multiple
     * choice, circle selectors for single choice, gray text at night and normal text by day. Other
     * types are left alone. This loop runs over optionViews, while the other styling loops run
     * over the topic's options.
     */
    public void applyBaseStyles(TopicEntity topic) {
        if (nightMode) {
            if (topic.getType() == TopicType.MultipleChoices) {
                for (int i = 0; i < optionViews.size(); i++) {
                    optionViews.get(i).setCompoundDrawablesWithIntrinsicBounds(optionDrawables.blueGrayRoundRectSelector(i), null, null, null);
                    optionViews.get(i).setTextColor(optionDrawables.grayTextColors());
                }
            } else if (topic.getType() == TopicType.SingleChoice) {
                for (int i = 0; i < optionViews.size(); i++) {
                    optionViews.get(i).setCompoundDrawablesWithIntrinsicBounds(optionDrawables.blueGrayCircleSelector(i), null, null, null);
                    optionViews.get(i).setTextColor(optionDrawables.grayTextColors());
                }
            }
        } else {
            if (topic.getType() == TopicType.MultipleChoices) {
               for(int i = 0; i < optionViews.size(); i++) {
                   optionViews.get(i).setCompoundDrawablesWithIntrinsicBounds(optionDrawables.grayRoundRectSelector(i), null, null, null);
                   optionViews.get(i).setTextColor(optionDrawables.normalTextColors());
               }
            } else if (topic.getType() == TopicType.SingleChoice) {
                for(int i = 0; i < optionViews.size(); i++) {
                    optionViews.get(i).setCompoundDrawablesWithIntrinsicBounds(optionDrawables.grayCircleSelector(i), null, null, null);
                    optionViews.get(i).setTextColor(optionDrawables.normalTextColors());
                }
            }
        }
    }

    /**
     * Before submission the base pass runs first because applySelectionStyles only recolors the
     * text of chosen options and leaves their drawable unchanged. The base pass is what resets
     * those drawables.
     */
    public void refreshOptions(TopicEntity topic, boolean submitted) {
        if (submitted) {
            applyAnswerStyles(topic);
        } else {
            applyBaseStyles(topic);
            applySelectionStyles(topic);
        }
    }

    /**
     * Chosen options get the normal text color even in night mode, which sets them apart from
     * unchosen ones; unchosen ones get the base selector and text color again. Any type other than
     * multiple choice and Analysis takes the single-choice branch.
     */
    public void applySelectionStyles(TopicEntity topic) {

        if (topic.type == TopicType.Analysis) {
            return;
        }

        for (int i = 0; i < topic.options.size(); i++) {
            CompoundButton cb = optionViews.get(i);
            /**
             * 多选题
             */
            if (topic.type == TopicType.MultipleChoices) {
                if (topic.isUserAnswerIncludeOption(i)) {
                    cb.setTextColor(optionDrawables.normalTextColors());
                } else {
                    if (nightMode) {
                        cb.setCompoundDrawablesWithIntrinsicBounds(optionDrawables.blueGrayRoundRectSelector(i), null, null, null);
                        cb.setTextColor(optionDrawables.grayTextColors());
                    } else {
                        cb.setCompoundDrawablesWithIntrinsicBounds(optionDrawables.grayRoundRectSelector(i), null, null, null);
                        cb.setTextColor(optionDrawables.normalTextColors());
                    }
                }
            }
            /**
             * 单选
             */
            else {
                if (topic.isUserAnswerIncludeOption(i)) {
                    cb.setTextColor(optionDrawables.normalTextColors());
                } else {
                    if (nightMode) {
                        cb.setCompoundDrawablesWithIntrinsicBounds(optionDrawables.blueGrayCircleSelector(i), null, null, null);
                        cb.setTextColor(optionDrawables.grayTextColors());
                    } else {
                        cb.setCompoundDrawablesWithIntrinsicBounds(optionDrawables.grayCircleSelector(i), null, null, null);
                        cb.setTextColor(optionDrawables.normalTextColors());
                    }
                }
            }
        }

    }
}
