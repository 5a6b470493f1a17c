// Stand-in for the Smaato SDK: only the members this project calls.
package com.smaato.soma.exception;

public class StartingVideoFailed extends Exception {
}
