/*
 * Declares a class with no members, so instances carry no data.
 */
package com.zalnetia.wuye.model.bean;

public class CashTicketUserDoCashBean {
}
