// Stand-in for the app store's billing service (the store, its catalogue and its payment sheet are not in the tree): it knows only the products a test adds, and every purchase answers unpaid unless a test approves payments.
package X;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

public final class StoreBillingClient {
    public static final int RESULT_OK = 0;
    public static final int RESULT_UNPAID = 1;
    public static final int RESULT_ITEM_UNAVAILABLE = 4;

    public static final class Product {
        public final String sku;
        public final String title;
        public final long priceMicros;
        public final String currency;
        public final String formattedPrice;

        public Product(String sku, String title, long priceMicros, String currency, String formattedPrice) {
            this.sku = sku;
            this.title = title;
            this.priceMicros = priceMicros;
            this.currency = currency;
            this.formattedPrice = formattedPrice;
        }
    }

    public static final class Purchase {
        public final String orderId;
        public final String sku;
        public final String purchaseToken;
        @Nullable public final String developerPayload;
        public final long purchaseTime;

        Purchase(String orderId, String sku, String purchaseToken, @Nullable String developerPayload, long purchaseTime) {
            this.orderId = orderId;
            this.sku = sku;
            this.purchaseToken = purchaseToken;
            this.developerPayload = developerPayload;
            this.purchaseTime = purchaseTime;
        }
    }

    public static final class PurchaseResult {
        public final int responseCode;
        @Nullable public final Purchase purchase;

        PurchaseResult(int responseCode, @Nullable Purchase purchase) {
            this.responseCode = responseCode;
            this.purchase = purchase;
        }
    }

    private static final StoreBillingClient INSTANCE = new StoreBillingClient();

    private final Map<String, Product> catalogue = new LinkedHashMap<>();
    private boolean paymentsApproved;

    public static StoreBillingClient getInstance() {
        return INSTANCE;
    }

    /** Puts a product in the store's catalogue (a test's call). */
    public synchronized void addProduct(Product product) {
        catalogue.put(product.sku, product);
    }

    /** Whether the payment sheet approves payments (a test's call); off, every purchase answers unpaid. */
    public synchronized void setPaymentsApproved(boolean approved) {
        paymentsApproved = approved;
    }

    public synchronized void reset() {
        catalogue.clear();
        paymentsApproved = false;
    }

    /** The catalogue's products, or only those whose sku is listed when skus is not null. */
    public synchronized List<Product> queryProducts(@Nullable List<String> skus) {
        List<Product> products = new ArrayList<>();
        for (Product product : catalogue.values()) {
            if (skus == null || skus.contains(product.sku)) {
                products.add(product);
            }
        }
        return products;
    }

    public synchronized PurchaseResult launchPurchaseFlow(Activity activity, String sku, @Nullable String developerPayload) {
        if (!catalogue.containsKey(sku)) {
            return new PurchaseResult(RESULT_ITEM_UNAVAILABLE, null);
        }
        if (!paymentsApproved) {
            return new PurchaseResult(RESULT_UNPAID, null);
        }
        String token = UUID.randomUUID().toString();
        return new PurchaseResult(RESULT_OK,
            new Purchase("order-" + token, sku, token, developerPayload, System.currentTimeMillis()));
    }
}
