// Stand-in for the Unity Services SDK: only its entry type, which this project names.
package com.unity3d.services;

public class UnityServices {
}
