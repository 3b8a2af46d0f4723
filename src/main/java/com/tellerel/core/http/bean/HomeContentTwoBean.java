package com.tellerel.core.http.bean;

/** Answer of a request no screen makes; no member is read. */
public class HomeContentTwoBean {
}
