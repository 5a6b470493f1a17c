// Stand-in for the LifeStreet Media SDK: only the members this project calls.
package com.lifestreet.android.lsmsdk.exceptions;

public class AdapterException extends Exception {
}
