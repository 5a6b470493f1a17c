// Stand-in for the Unity Ads SDK (ads2 package): only its entry type, which this project names.
package com.unity3d.ads2;

public class UnityAds {
}
