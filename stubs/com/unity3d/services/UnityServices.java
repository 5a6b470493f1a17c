// Stand-in for the Unity Services SDK: only the members this project calls.
package com.unity3d.services;

public class UnityServices {
    public static String getVersion() {
        return "0.0-stand-in";
    }
}
