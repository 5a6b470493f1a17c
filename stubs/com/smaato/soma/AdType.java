// Stand-in for the Smaato SDK: only the members this project calls.
package com.smaato.soma;

public enum AdType {
    ALL, IMAGE, TEXT, RICHMEDIA, VIDEO, VAST, REWARDED, NATIVE, MEDIATION
}
