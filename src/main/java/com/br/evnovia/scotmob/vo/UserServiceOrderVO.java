package com.br.evnovia.scotmob.vo;

import com.br.evnovia.scotmob.model.OrderService;

import java.util.List;

/**
 * The technician's order list as the server sends it (Gson), with the user's current token.
 */
public class UserServiceOrderVO {

    private String userToken;
    private String msg;
    private List<OrderService> lazyServiceOrderVOs;

    public String getUserToken() {
        return userToken;
    }

    public String getMsg() {
        return msg;
    }

    public List<OrderService> getLazyServiceOrderVOs() {
        return lazyServiceOrderVOs;
    }
}
