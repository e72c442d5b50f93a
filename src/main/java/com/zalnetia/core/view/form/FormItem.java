/*
 * Binds one form field, a FormType, to a row view inflated into a parent container, and picks how
 * the row collects input from the field's style type and date format. Depending on that type,
 * tapping the row opens a text input screen, a multi-choice screen, a wheel picker for one or two
 * levels of options, or a time or date picker; image fields embed an image-pick fragment instead.
 * Choices made in pickers are written into the form at once. Results from launched screens come
 * back only through onActivityResult, which the host must forward; it writes into the form last
 * given to bindView or bindDisplayItemView. bindDisplayItemView shows the same field read-only and
 * hides the row when it has nothing to show.
 */
package com.zalnetia.core.view.form;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.zalnetia.core.adapter.ImageGridAdapter;
import com.zalnetia.core.activity.base.BaseFragmentActivity;
import com.zalnetia.core.activity.common.ChoiceSelectActivity;
import com.zalnetia.core.activity.common.MultiInputActivity;
import com.zalnetia.core.fragment.common.ImagePickFragment;
import com.zalnetia.core.entity.other.ChoiceSelectEntity;
import com.zalnetia.core.entity.other.DayTime;
import com.zalnetia.core.util.common.ContextUtils;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.core.lib.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FormItem {
    private ViewGroup parentView;
    /**
     * Position of this row among its siblings; sent as the launched screens' transData string so
     * the host can route a result back to the right row.
     */
    private int index;
    private View rootView;
    TextView item_label;
    TextView item_content;
    ImageView item_img_arrow;
    ViewGroup fl_image_pick_container;
    ViewGroup area_content;
    View item_line;
    RecyclerView rv_image_list;
    private ImageGridAdapter imageAdapter;

    ImagePickFragment imagePickFragment;
    private FragmentManager fragmentManager;
    /**
     * Form bound last by bindView or bindDisplayItemView; onActivityResult writes into it, so a
     * bind must happen before any result is delivered.
     */
    private FormType entity;
    private int displayId;
    /**
     * Request codes handed to launched screens; the two text codes share one branch in
     * onActivityResult, so a result under either updates the content the same way.
     */
    public static final int REQUEST_CODE_SINGLE_TEXT = 101;
    public static final int REQUEST_CODE_MUL_TEXT = 102;
    public static final int REQUEST_CODE_MUL_SELECT = 103;

    public static final int REQUEST_CODE_IMAGE_PICKER = 871;

    /**
     * Set when the embedded image fragment's pick button is tapped and cleared when the image
     * picker result comes back, letting the host know a pick is in progress.
     */
    private boolean enterPickSelect = false;

    /**
     * Column count of the read-only image grid, so 6 images lay out as a row of 4 and a row of 2.
     */
    public static final int Image_Column = 4;

    View imagePickerView;

    /**
     * Inflates without a root, so the layout's own root params are dropped, then adds the row to
     * parentView at once; rows therefore appear in construction order. Any of the looked-up ids
     * missing from the layout leaves that field null, and the bind methods then throw when they
     * touch it.
     */
    public FormItem(FragmentManager fragmentManager, @LayoutRes int layoutId, ViewGroup parentView, int index) {
        this.fragmentManager = fragmentManager;
        this.parentView = parentView;
        this.index = index;
        rootView = LayoutInflater.from(parentView.getContext()).inflate(layoutId, null);
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        parentView.addView(rootView);
        item_label = (TextView) rootView.findViewById(R.id.item_name);
        item_content = (TextView) rootView.findViewById(R.id.item_content);
        item_img_arrow = (ImageView) rootView.findViewById(R.id.item_img_arrow);
        fl_image_pick_container = (ViewGroup) rootView.findViewById(R.id.fl_image_pick_container);
        area_content = (ViewGroup) rootView.findViewById(R.id.area_content);
        item_line = rootView.findViewById(R.id.item_line);
        rv_image_list = (RecyclerView) rootView.findViewById(R.id.rv_image_list);
    }

    /**
     * Real content gets the content color through setItemContent; the tip is set as plain text and
     * keeps the layout's color, so a placeholder looks different from a value.
     */
    private void bindContentWithDefault(FormType form) {
        if (StringUtils.isNotEmpty(form.getContentAsDisplay())) {
            setItemContent(form.getContentAsDisplay());
        } else {
            item_content.setText(form.getStyle().getTip());
        }

    }

    /**
     * A view can have only one parent, and addView throws if it already has one, so the row is
     * detached first; used with setParentView to move the row into a new container.
     */
    public void addToRoot() {
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        parentView.addView(rootView);
    }

    /**
     * Used for both plain text and count types. Tapping opens the single-line input screen
     * prefilled with the current display content; the entered text arrives later in
     * onActivityResult, not here.
     */
    private void bindSingleTextItem(final FormType form) {
        item_label.setText(form.getStyle().getLabel());
        bindContentWithDefault(form);
        item_content.setSingleLine();
        fl_image_pick_container.setVisibility(View.GONE);
        rootView.setOnClickListener(v -> {
            MultiInputActivity.InputLaunchParam inputLaunchParam = new MultiInputActivity.InputLaunchParam();
            // A limit of zero or less falls back to 1000, so a limit of 50 gives maxLength 50 and
            // a limit of 0 gives 1000.
            inputLaunchParam.maxLength = form.getStyle().getLimitAsInt() > 0 ? form.getStyle().getLimitAsInt() : 1000;
            inputLaunchParam.minLength = 0;
            inputLaunchParam.singleLine = true;
            inputLaunchParam.content = form.getContentAsDisplay();
            inputLaunchParam.hint = form.getStyle().getTip();
            inputLaunchParam.title = form.getStyle().getLabel();
            inputLaunchParam.backIconRes = R.mipmap.icon_return;
            inputLaunchParam.rightText = "确定";
            inputLaunchParam.backgroundColor = ContextUtils.getBackgroundColor(rootView.getContext());
            inputLaunchParam.transData = String.valueOf(index);
            // Count fields get a digits-only keyboard; plain text keeps the input screen's default
            // type.
            if (Style.TYPE_COUNT.equals(form.getStyle().getType())) {
                inputLaunchParam.inputType = InputType.TYPE_CLASS_NUMBER;
            }
            MultiInputActivity.start((Activity) rootView.getContext(), REQUEST_CODE_MUL_TEXT, inputLaunchParam);
        });
    }

    /**
     * Hides the text content and arrow and shows the pick container. The fragment starts with the
     * form's existing images, copies its local image list back into the form on every change, and
     * raises enterPickSelect when its pick button is tapped.
     */
    private void bindImageSelectItem(final FormType form) {
        item_label.setText(form.getStyle().getLabel());
        item_img_arrow.setVisibility(View.INVISIBLE);
        item_content.setVisibility(View.INVISIBLE);
        fl_image_pick_container.setVisibility(View.VISIBLE);
        item_line.setVisibility(View.GONE);
        imagePickFragment = ImagePickFragment.newInstance(form.getImages());
        imagePickFragment.setOnImagesChangedListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                form.setLocalImages(imagePickFragment.getLocalImages());
            }
        });
        imagePickFragment.setOnPickClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEnterPickSelect(true);
            }
        });
        // With no limit in the style the fragment keeps its own default maximum.
        if (form.getStyle().getLimit() != null) {
            imagePickFragment.setMaxCount(form.getStyle().getLimitAsInt());
        }

        // A new frame is appended on every bind, so binding the same row twice leaves two frames
        // in the container.
        FrameLayout fl = new FrameLayout(rootView.getContext());
        // Each image row gets its own container ID, unique within the activity, so the pickers of
        // two forms on one screen don't replace into the same container.
        int id = View.generateViewId();
        fl.setId(id);
        // The frame is added before the transaction so its id is in the hierarchy when the replace
        // runs. The container's context must be a BaseFragmentActivity, and that activity's
        // fragment manager is used rather than the one passed to the constructor;
        // commitAllowingStateLoss lets the commit run even after state was saved, at the cost of
        // it not being restored.
        fl_image_pick_container.addView(fl);
        ((BaseFragmentActivity) fl_image_pick_container.getContext()).getSupportFragmentManager().beginTransaction()
                .replace(id, imagePickFragment)
                .commitAllowingStateLoss();
    }

    /**
     * Same flow as the single-line text row but without setSingleLine or a digit keyboard, and
     * launched under REQUEST_CODE_SINGLE_TEXT.
     */
    private void bindMulTextItem(final FormType form) {
        item_label.setText(form.getStyle().getLabel());
        bindContentWithDefault(form);
        fl_image_pick_container.setVisibility(View.GONE);
        rootView.setOnClickListener(v -> {
            MultiInputActivity.InputLaunchParam inputLaunchParam = new MultiInputActivity.InputLaunchParam();
            inputLaunchParam.maxLength = form.getStyle().getLimitAsInt() > 0 ? form.getStyle().getLimitAsInt() : 1000;
            inputLaunchParam.minLength = 0;
            inputLaunchParam.content = form.getContentAsDisplay();
            inputLaunchParam.hint = form.getStyle().getTip();
            inputLaunchParam.title = form.getStyle().getLabel();
            inputLaunchParam.backIconRes = R.mipmap.icon_return;
            inputLaunchParam.rightText = "确定";
            inputLaunchParam.backgroundColor = ContextUtils.getBackgroundColor(rootView.getContext());
            inputLaunchParam.transData = String.valueOf(index);
            MultiInputActivity.start((Activity) rootView.getContext(), REQUEST_CODE_SINGLE_TEXT, inputLaunchParam);
        });
    }

    /**
     * The wheel shows getChoiceLabels, and the chosen index options1 is looked up in getChoice, so
     * both lists must have the same order and length. The raw ArrayList cast needs the labels to
     * be an ArrayList at run time, or the tap throws ClassCastException.
     */
    private void bindSingleSelectItem(final FormType form) {
        item_label.setText(form.getStyle().getLabel());
        bindContentWithDefault(form);
        fl_image_pick_container.setVisibility(View.GONE);
        rootView.setOnClickListener(v -> {//条件选择器
            OptionsPickerView pvOptions = new OptionsPickerView(rootView.getContext());
            pvOptions.setPicker((ArrayList) form.getStyle().getChoiceLabels());
            pvOptions.setCyclic(false);

            pvOptions.setOnoptionsSelectListener((options1, option2, options3) -> {
                SelectItem selectItem = form.getStyle().getChoice().get(options1);
                setItemContent(selectItem.getChoiceLabel());
                form.setSelectItem(selectItem);
            });
            pvOptions.show();
        });
    }

    /**
     * The second wheel's index option2 is read from the chosen first item's getSecondChoice list,
     * so getFirstSecondLabels must line up with those lists. The row shows both labels joined by a
     * space, so picking A then B shows "A B".
     */
    private void bindTwoSelectItem(final FormType form) {
        item_label.setText(form.getStyle().getLabel());
        bindContentWithDefault(form);
        fl_image_pick_container.setVisibility(View.GONE);
        rootView.setOnClickListener(v -> {//前后条件选择器
            OptionsPickerView pvOptions = new OptionsPickerView(rootView.getContext());
            pvOptions.setPicker((ArrayList) form.getStyle().getChoiceLabels(), (ArrayList) form.getStyle().getFirstSecondLabels(), true);
            pvOptions.setCyclic(false);

            pvOptions.setOnoptionsSelectListener((options1, option2, options3) -> {
                SelectItem selectItem1 = form.getStyle().getChoice().get(options1);
                SelectItem selectItem2 = selectItem1.getSecondChoice().get(option2);
                setItemContent(selectItem1.getChoiceLabel() + " " + selectItem2.getChoiceLabel());
                form.setFirstSecondSelectItem(selectItem1, selectItem2);
            });


            pvOptions.show();
        });
    }

    /**
     * Starts the wheel at the form's default time, or at the current time when there is none. A
     * pick of nine past five shows "09:05", and that same text is stored as the DayTime time.
     */
    private void bindTimeItem(final FormType form) {
        item_label.setText(form.getStyle().getLabel());
        bindContentWithDefault(form);
        fl_image_pick_container.setVisibility(View.GONE);
        rootView.setOnClickListener(v -> {//时间选择器
            TimePickerView pvTime = new TimePickerView(rootView.getContext(), TimePickerView.Type.HOURS_MINS);
            pvTime.setCyclic(true);
            Date defaultTime = form.getDefaultTime();
            if (defaultTime != null) {
                pvTime.setTime(defaultTime);
            } else {
                pvTime.setTime(Calendar.getInstance().getTime());
            }
            pvTime.setOnTimeSelectListener(date -> {
                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                String dateString = formatter.format(date);
                setItemContent(dateString);
                DayTime dayTime = new DayTime();
                dayTime.setTime(item_content.getText().toString());
                form.setContent(dayTime);
            });
            pvTime.show();
        });
    }

    /**
     * Same flow as the time row, but the picked day is formatted as yyyy-MM-dd and stored as the
     * DayTime day only.
     */
    private void bindDateItem(final FormType form) {
        item_label.setText(form.getStyle().getLabel());
        bindContentWithDefault(form);
        fl_image_pick_container.setVisibility(View.GONE);
        rootView.setOnClickListener(v -> {//时间选择器
            TimePickerView pvTime = new TimePickerView(rootView.getContext(), TimePickerView.Type.YEAR_MONTH_DAY);
            pvTime.setCyclic(true);
            Date defaultTime = form.getDefaultTime();
            if (defaultTime != null) {
                pvTime.setTime(defaultTime);
            } else {
                pvTime.setTime(Calendar.getInstance().getTime());
            }
            pvTime.setOnTimeSelectListener(date -> {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String dateString = formatter.format(date);
                setItemContent(dateString);
                DayTime dayTime = new DayTime();
                dayTime.setDay(item_content.getText().toString());
                form.setContent(dayTime);
            });
            pvTime.show();
        });
    }

    /**
     * The row shows date and time together as yyyy-MM-dd HH:mm:ss, while the DayTime gets the two
     * halves separately, day from the first format and time from the second. All three formats use
     * the default locale and time zone.
     */
    private void bindDateTimeItem(final FormType form) {
        item_label.setText(form.getStyle().getLabel());
        bindContentWithDefault(form);
        fl_image_pick_container.setVisibility(View.GONE);
        rootView.setOnClickListener(v -> {//时间选择器
            TimePickerView pvTime = new TimePickerView(rootView.getContext(), TimePickerView.Type.ALL);
            pvTime.setCyclic(true);
            Date defaultTime = form.getDefaultTime();
            if (defaultTime != null) {
                pvTime.setTime(defaultTime);
            } else {
                pvTime.setTime(Calendar.getInstance().getTime());
            }
            pvTime.setOnTimeSelectListener(date -> {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String dateString = formatter.format(date);
                setItemContent(dateString);
                SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat formatter3 = new SimpleDateFormat("HH:mm:ss");
                DayTime dayTime = new DayTime();
                String dateString2 = formatter2.format(date);
                String dateString3 = formatter3.format(date);
                dayTime.setDay(dateString2);
                dayTime.setTime(dateString3);
                form.setContent(dayTime);
            });
            pvTime.show();
        });
    }

    /**
     * Builds the list for the multi-choice screen from the style's choices; a null or empty choice
     * list launches it with an empty list. Each choice is marked selected when any current
     * selection has an equal label, so the match is by label, not id, and duplicate labels are all
     * marked.
     */
    private void bindMulSelectItem(final FormType form) {
        item_label.setText(form.getStyle().getLabel());
        bindContentWithDefault(form);
        fl_image_pick_container.setVisibility(View.GONE);
        rootView.setOnClickListener(v -> {
            List<ChoiceSelectEntity> list = new ArrayList<>();
            List<SelectItem> choice = form.getStyle().getChoice();
            List<SelectItem> mulSelectContent = form.getMulSelectContent();
            if (choice != null && choice.size() > 0) {
                for (SelectItem item : choice) {
                    ChoiceSelectEntity entity = new ChoiceSelectEntity();
                    entity.setSelectId(item.getChoiceId());
                    entity.setName(item.getChoiceLabel());
                    boolean isContains = false;
                    if (mulSelectContent != null) {
                        for (SelectItem item2 : mulSelectContent) {
                            if (item2.getChoiceLabel().equals(item.getChoiceLabel())) {
                                isContains = true;
                                break;
                            }
                        }
                    }
                    entity.setSelect(isContains);
                    list.add(entity);
                }
            }
            ChoiceSelectActivity.launch((Activity) rootView.getContext(), list, REQUEST_CODE_MUL_SELECT, R.mipmap.icon_return, String.valueOf(index));
        });
    }

    /**
     * Stores the form first so results can reach it, then dispatches on the style type. An unknown
     * type, or a date type whose format matches none of the three, binds nothing, leaving the
     * layout's defaults and no click listener.
     */
    public void bindView(final FormType form) {
        entity = form;
        if (form.getStyle().getType().equals(Style.TYPE_TEXT)) {//单行文本框
            bindSingleTextItem(form);
        } else if (form.getStyle().getType().equals(Style.TYPE_TEXT_MULTI)) {//多行文本框
            bindMulTextItem(form);
        } else if (form.getStyle().getType().equals(Style.TYPE_SINGLE_CHOICE)) {//单选框
            bindSingleSelectItem(form);
        } else if (form.getStyle().getType().equals(Style.TYPE_MULTI_CHOICE)) {//多选框
            bindMulSelectItem(form);
        } else if (form.getStyle().getType().equals(Style.TYPE_SECOND_CHOICE)) {//两级单选框

            bindTwoSelectItem(form);
        } else if (form.getStyle().getType().equals(Style.TYPE_DATE)) {//日期选择器
            if (Style.DATE_FORMAT_DATETIME.equals(form.getStyle().getFormat())) {//年月日 时分秒
                bindDateTimeItem(form);
            } else if (Style.DATE_FORMAT_DATE.equals(form.getStyle().getFormat())) {//年月日
                bindDateItem(form);
            } else if (Style.DATE_FORMAT_TIME.equals(form.getStyle().getFormat())) {//时分
                bindTimeItem(form);
            }
        } else if (form.getStyle().getType().equals(Style.TYPE_IMAGE)) {//图片选择器
            bindImageSelectItem(form);
        } else if (form.getStyle().getType().equals(Style.TYPE_COUNT)) {//数字
            bindSingleTextItem(form);
        }
    }

    /**
     * The host must call this for each result; the row does not check transData, so the host
     * decides which row receives it. Text results ignore a cancelled or empty reply; the returned
     * string updates both the row and the form.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_SINGLE_TEXT || requestCode == REQUEST_CODE_MUL_TEXT) {
            if (resultCode != Activity.RESULT_OK || data == null) {
                return;
            }
            String contentData = data.getStringExtra("REQUEST_RESULT_IMAGE_LIST_KEY");
            setItemContent(contentData);
            entity.setContent(contentData);
        } else if (requestCode == REQUEST_CODE_MUL_SELECT) {
            // A null or empty list leaves the previous selection and display untouched.
            List<ChoiceSelectEntity> dataList = (List<ChoiceSelectEntity>) data.getSerializableExtra("REQUEST_RESULT_LIST_KEY");
            if (dataList != null && dataList.size() > 0) {
                List<SelectItem> selectItems = new ArrayList<>();
                // Collects the checked entries in list order and joins their names with commas, so
                // checking A and C yields "A,C" after the trailing comma is removed.
                StringBuilder contentStr = new StringBuilder("");
                // Inside this loop entity names the returned choice and hides the field; after the
                // loop entity is the bound form again.
                for (ChoiceSelectEntity entity : dataList) {
                    if (entity.isSelect()) {
                        SelectItem item = new SelectItem();
                        item.setChoiceId(entity.getSelectId());
                        item.setChoiceLabel(entity.getName());
                        selectItems.add(item);
                        contentStr.append(entity.getName()).append(",");
                    }
                }
                // drop the trailing separator, if any item was selected
                if (contentStr.length() > 0) {
                    contentStr.deleteCharAt(contentStr.length() - 1);
                }
                entity.setSelectItems(selectItems);
                setItemContent(contentStr.toString());
            }
        } else if (requestCode == REQUEST_CODE_IMAGE_PICKER) {
            // The pick is over whatever the outcome, so the flag is cleared before anything else;
            // the fragment gets the result too so its own list updates.
            setEnterPickSelect(false);
            if (imagePickFragment != null) {
                imagePickFragment.onActivityResult(requestCode, resultCode, data);
            }
            // New picks are added to the form's local images on top of any it already holds.
            if (resultCode == Activity.RESULT_OK && data != null) {
                ArrayList<String> mSelectData = data.getStringArrayListExtra("select_result");
                entity.addLocalImages(mSelectData);
            }
        }
    }

    public boolean isEnterPickSelect() {
        return enterPickSelect;
    }

    public void setEnterPickSelect(boolean enterPickSelect) {
        this.enterPickSelect = enterPickSelect;
    }

    /**
     * Only changes the target container; the row moves on the next addToRoot.
     */
    public void setParentView(ViewGroup parentView) {
        this.parentView = parentView;
    }

    /**
     * Real values always get this fixed color, which is what sets them apart from the tip
     * placeholder.
     */
    private void setItemContent(String content) {
        item_content.setText(content);
        item_content.setTextColor(Color.parseColor("#6C7072"));
    }

    /**
     * Read-only: no click listeners are set. An image field shows its grid when it has images and
     * hides the whole row otherwise; any other field is shown only when its display content is
     * non-empty.
     */
    public void bindDisplayItemView(FormType displayFormType) {
        this.entity = displayFormType;
        item_label.setText(displayFormType.getStyle().getLabel());
        if (displayFormType.getStyle().getType().equals(Style.TYPE_IMAGE)) {
            item_content.setVisibility(View.INVISIBLE);
            fl_image_pick_container.setVisibility(View.VISIBLE);

            List<String> images = displayFormType.getImages();
            if (images != null && images.size() != 0) {
                item_content.setVisibility(View.VISIBLE);
            } else {
                rootView.setVisibility(View.GONE);
            }
            replaceImageGridView(images);
        } else {
            item_content.setVisibility(View.VISIBLE);
            fl_image_pick_container.setVisibility(View.GONE);
            String content = displayFormType.getContentAsDisplay();
            if (StringUtils.isNotEmpty(content)) {
                rootView.setVisibility(View.VISIBLE);
                setItemContent(content);
            } else {
                rootView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Creates a fresh grid layout manager and a non-editable adapter on each call, so calling
     * again replaces the shown images rather than appending. A null or empty list hides the
     * container.
     */
    private void replaceImageGridView(List<String> so) {
        if (so != null && so.size() != 0) {
            fl_image_pick_container.setVisibility(View.VISIBLE);
            GridLayoutManager layoutManager = new GridLayoutManager(rv_image_list.getContext(), FormItem.Image_Column);
            rv_image_list.setLayoutManager(layoutManager);
            imageAdapter = new ImageGridAdapter(rv_image_list.getContext(), so);
            imageAdapter.setEditable(false);
            rv_image_list.setAdapter(imageAdapter);
        } else {
            fl_image_pick_container.setVisibility(View.GONE);
        }
    }

    /**
     * Pre-draw hook that repeats the image part of bindDisplayItemView from the bound form, then
     * removes itself so it runs once.
     */
    private ViewTreeObserver.OnPreDrawListener mItemSizeListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            if (fl_image_pick_container == null) {
                fl_image_pick_container.getViewTreeObserver().removeOnPreDrawListener(this);
            } else {
                List<String> images = entity.getImages();
                if (images != null && images.size() != 0) {
                    item_content.setVisibility(View.VISIBLE);
                } else {
                    rootView.setVisibility(View.GONE);
                }
                replaceImageGridView(images);
                // one-shot: detach after the first pass
                fl_image_pick_container.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // Returning false cancels the current draw pass, so the frame is redrawn with the
            // updated visibility and grid.
            return false;
        }
    };
}
