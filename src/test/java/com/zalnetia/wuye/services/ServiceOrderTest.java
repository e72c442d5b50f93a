/*
 * Checks that the service order list shows only the signed-in resident's orders. The order helper
 * inserts a service_orders row with fixed contact, amount and goods values, then copies the
 * server-assigned id to orderId and to orderNo ("S" plus the id).
 */
package com.zalnetia.wuye.services;

import com.zalnetia.wuye.activity.serviceorder.ServiceOrderListActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.Map;

/** Home-service orders: the resident's own orders are listed. */
public class ServiceOrderTest extends ServicesTestCase {

    private Map<String, Object> order(String session, String name, String status) {
        Map<String, Object> o = server.insert("service_orders", row("session", session, "name", name,
                "consignee", "Li Lei", "mobile", "13800000001", "address", "1-2-301", "totalAmount", "50000",
                "createTimeStr", "2026-12-01 10:00:00", "status", status, "payStatus", 0,
                "goodsList", Arrays.asList(row("goodsId", "g1", "goodsName", "Deep clean", "price", "5000", "amount", 1))));
        o.put("orderId", o.get("id"));
        o.put("orderNo", "S" + o.get("id"));
        return o;
    }

    @Test
    public void theResidentsOrdersAreListed() throws Exception {
        // Two orders under SESSION with different statuses, and one under another session.
        order(SESSION, "Cleaning", "3");
        order(SESSION, "Plumbing", "1");
        order("someone-else", "Not mine", "1");

        ServiceOrderListActivity.start(host());
        ServiceOrderListActivity list = next(ServiceOrderListActivity.class);
        // The list loads asynchronously, and the count of 2 proves that the other session's order
        // is filtered out.
        waitFor(() -> listed(list) == 2);
    }
}
