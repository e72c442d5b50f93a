package com.zalnetia.wuye.entity.serviceorder;

import java.io.Serializable;

/**
 * The extra costs of a service order (JSON key "costs"): a name and an amount in fen.
 */
public class ServiceExtraPriceEntity implements Serializable {
    private String name;
    private int amount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /** True when there is no extra cost to show. */
    public boolean isSelfEmpty() {
        return amount == 0;
    }
}
