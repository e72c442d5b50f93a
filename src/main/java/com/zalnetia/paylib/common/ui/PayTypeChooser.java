/*
 * Shows an order's pay channels as radio buttons built in code and tracks which one was tapped.
 * newInstance copies the list into the fragment's arguments, and onCreateView reads it back and
 * adds one button per channel. Each click calls select, which records the index and then notifies
 * the host activity through whichever listener interfaces it implements. The getters turn the
 * stored index into the channel or its id.
 */
package com.zalnetia.paylib.common.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zalnetia.paylib.common.model.PayChannel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The list of pay types of an order, one of which is chosen. The hosting screen is told of each
 * choice when it implements {@link OnPayTypeChosenListener} or {@link OnCountChangeListener}.
 */
public class PayTypeChooser extends Fragment {
    private static final String ARG_PAY_TYPES = "ARG_PAY_TYPES";

    public interface OnPayTypeChosenListener {
        void onPayTypeChosen(int payType, int index);
    }

    public interface OnCountChangeListener {
        void onCountChanged(int selectIndex, int selectedCount);
    }

    private List<PayChannel> channels = new ArrayList<>();
    /**
     * -1 means nothing is chosen; the getters check for it before indexing channels.
     */
    private int selectedIndex = -1;

    public static PayTypeChooser newInstance(List<PayChannel> payTypes) {
        PayTypeChooser chooser = new PayTypeChooser();
        Bundle args = new Bundle();
        // Copying into an ArrayList, which is Serializable, keeps the arguments storable whatever
        // list type the caller passed; a null payTypes throws here.
        args.putSerializable(ARG_PAY_TYPES, new ArrayList<>(payTypes));
        chooser.setArguments(args);
        return chooser;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no arguments, the empty default list stays and the group has no buttons.
        Serializable list = getArguments() == null ? null : getArguments().getSerializable(ARG_PAY_TYPES);
        if (list != null) channels = (List<PayChannel>) list;
        RadioGroup group = new RadioGroup(inflater.getContext());
        for (int i = 0; i < channels.size(); i++) {
            // The final copy lets each click listener capture its own button's position.
            final int index = i;
            RadioButton button = new RadioButton(inflater.getContext());
            button.setId(View.generateViewId());
            button.setText(channels.get(i).getName());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            group.addView(button);
        }
        return group;
    }

    private void select(int index) {
        // The index is stored before notifying, because onPayTypeChosen's argument comes from
        // getSelectedId, which reads it.
        selectedIndex = index;
        // The two checks are independent, so an activity implementing both interfaces hears both;
        // the reported count is always 1.
        if (getActivity() instanceof OnPayTypeChosenListener) {
            ((OnPayTypeChosenListener) getActivity()).onPayTypeChosen(getSelectedId(), index);
        }
        if (getActivity() instanceof OnCountChangeListener) {
            ((OnCountChangeListener) getActivity()).onCountChanged(index, 1);
        }
    }

    /** The chosen pay type's position, -1 while none is chosen. */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    public int getSelectedId() {
        // Maps the position to the channel's own id, e.g. index 1 of [(3,A),(7,B)] gives 7;
        // returns -1 when nothing is chosen.
        return selectedIndex < 0 ? -1 : channels.get(selectedIndex).getId();
    }

    public PayChannel getSelectedChannel() {
        // Returns null when nothing is chosen.
        return selectedIndex < 0 ? null : channels.get(selectedIndex);
    }
}
