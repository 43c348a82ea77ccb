/*
 * Holds string constants that name navigation routes. Each value is the constant's name after
 * ROUTE_, written in lowercase with underscores. The class has no behavior, only these public
 * static final fields.
 */
package com.jalnodex.android.util;

/**
 * The 25 values are all distinct, so each constant identifies exactly one route.
 */
public class RouteNames {


  public static final String ROUTE_REGISTER = "register";

  public static final String ROUTE_LOGIN = "login";

  public static final String ROUTE_HOME = "home";

  public static final String ROUTE_TRANSFER = "transfer";
  public static final String ROUTE_RETRIEVE = "retrieve";

  public static final String ROUTE_MINE = "mine";

  public static final String ROUTE_NOTICE_DETAIL = "notice_detail";

  public static final String ROUTE_PERSON = "person";

  public static final String ROUTE_RN_AUTH = "rn_auth";

  public static final String ROUTE_RN_AUTH_RESULT = "rn_auth_result";

  public static final String ROUTE_SUPERIOR = "superior";

  public static final String ROUTE_BROWSER = "browser";

  public static final String ROUTE_SETTING = "setting";

  public static final String ROUTE_TOTAL_RATE = "total_rate";

  public static final String ROUTE_MY_TEAM = "my_team";

  public static final String ROUTE_THREE = "three";

  public static final String ROUTE_BOLO = "bolo";

  public static final String ROUTE_INS = "ins";

  public static final String ROUTE_CAST = "cast";

  public static final String ROUTE_ONE = "one";

  public static final String ROUTE_RECOMMEND = "recommend";

  public static final String ROUTE_TWO = "two";

  public static final String ROUTE_PAY = "pay";

  public static final String ROUTE_SHORT = "short";

  public static final String ROUTE_SETTING_PWD = "setting_pwd";

}
