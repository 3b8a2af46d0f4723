package com.tellerel.core.http.bean;

import java.util.ArrayList;

/**
 * The voucher list: the answer's data is a bare JSON array of VoucherBeanItem.
 */
public class VoucherBean extends ArrayList<VoucherBeanItem> {
}
