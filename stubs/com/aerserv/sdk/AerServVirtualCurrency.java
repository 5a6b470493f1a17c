// Stand-in for the AerServ SDK: only the members this project calls.
package com.aerserv.sdk;

import java.math.BigDecimal;

public class AerServVirtualCurrency {
    private final String name;
    private final BigDecimal amount;
    private final String buyerName;
    private final BigDecimal buyerPrice;
    private final boolean enabled;

    public AerServVirtualCurrency(String name, BigDecimal amount, String buyerName, BigDecimal buyerPrice, boolean enabled) {
        this.name = name;
        this.amount = amount;
        this.buyerName = buyerName;
        this.buyerPrice = buyerPrice;
        this.enabled = enabled;
    }

    public boolean isEnabled() { return enabled; }
    public String getName() { return name; }
    public BigDecimal getAmount() { return amount; }
    public String getBuyerName() { return buyerName; }
    public BigDecimal getBuyerPrice() { return buyerPrice; }
}
