// Stand-in for the Fyber SDK: only the members this project calls.
package com.fyber.currency;

public class VirtualCurrencyErrorResponse {
}
