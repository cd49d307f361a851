// Stand-in: the invented name billing.SkuQuery for Play Billing's SkuDetailsParams.
package billing;

import java.util.List;

public final class SkuQuery {
    public String skuType;
    public List<String> skuIds;
}
