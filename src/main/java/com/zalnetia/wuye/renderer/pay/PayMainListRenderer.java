/*
 * Renders one arrears entry in the living-cost payment list: the fee type name with an icon picked
 * from the expense type id, the amount owed, and a row click that opens PaymentActivity. The
 * presenter passed to the constructor leads to PayLivingCostMainAvtivity, and the click reads the
 * current house id from it. The same id codes pick both the icon and the PaymentActivity.FeeType,
 * and the arrears ids are passed on with the house id.
 */
package com.zalnetia.wuye.renderer.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.pay.PayLivingCostMainAvtivity;
import com.zalnetia.wuye.activity.pay.PaymentActivity;
import com.zalnetia.wuye.entity.pay.ArrearagesList;
import com.zalnetia.wuye.presenter.pay.ArrearagesPresenter;
import com.zalnetia.wuye.renderer.BaseRenderer;

public class PayMainListRenderer extends BaseRenderer {
    @BindView(R.id.tv_expenseTypeName)
    TextView tvExpenseTypeName;

    @BindView(R.id.tv_amount)
    TextView tvAmount;

    /**
     * Its getView() must return a PayLivingCostMainAvtivity, or the cast in the click handler
     * fails.
     */
    private ArrearagesPresenter host;
    private ArrearagesList arrearages;

    public PayMainListRenderer(ArrearagesPresenter host) {
        this.host = host;
    }

    @Override
    public void bindData() {
        arrearages = (ArrearagesList) getContent();
        tvExpenseTypeName.setText(arrearages.getExpenseTypeName());
        // Ids "1" to "5" map to the property, parking, water, power and basement icons. Any other
        // id sets no icon, so the view keeps whatever it had. A null id throws
        // NullPointerException, because switching on a null String does.
        switch (arrearages.getExpenseTypeId()) {
            case "1":
                tvExpenseTypeName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_livingpayment_propertyfee, 0, 0, 0);
                break;
            case "2":
                tvExpenseTypeName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_livingpayment_parkingfee, 0, 0, 0);
                break;
            case "3":
                tvExpenseTypeName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_livingpayment_waterfee, 0, 0, 0);
                break;
            case "4":
                tvExpenseTypeName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_livingpayment_powerrate, 0, 0, 0);
                break;
            case "5":
                tvExpenseTypeName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_basementfee, 0, 0, 0);
                break;
        }
        // getAmount() must not be null. An empty amount clears the text. For example,
        // "120.50" is shown as "欠费：120.50元".
        if (!arrearages.getAmount().isEmpty()) {
            tvAmount.setText("欠费：" + arrearages.getAmount() + "元");
        } else {
            tvAmount.setText("");
        }

        // The house id is read when the row is clicked, not when it is bound, so a house chosen in
        // the activity later is still used. An id outside "1" to "5" makes the click do nothing.
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String houseId = ((PayLivingCostMainAvtivity) host.getView()).getHouseId();
                switch (arrearages.getExpenseTypeId()) {
                    case "1":
                        PaymentActivity.start(getContext(), PaymentActivity.FeeType.propertyfee, arrearages.getArrearageIds(), houseId);
                        break;
                    case "2":
                        PaymentActivity.start(getContext(), PaymentActivity.FeeType.parkingfee, arrearages.getArrearageIds(), houseId);
                        break;
                    case "3":
                        PaymentActivity.start(getContext(), PaymentActivity.FeeType.waterfee, arrearages.getArrearageIds(), houseId);
                        break;
                    case "4":
                        PaymentActivity.start(getContext(), PaymentActivity.FeeType.powerrate, arrearages.getArrearageIds(), houseId);
                        break;
                    case "5":
                        PaymentActivity.start(getContext(), PaymentActivity.FeeType.basementfee, arrearages.getArrearageIds(), houseId);
                }

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_item_pay_living_main;
    }
}
