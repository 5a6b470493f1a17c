// Stand-in for the Vungle SDK: only the members this project calls.
package com.vungle.warren;

public class Vungle {
}
