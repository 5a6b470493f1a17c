// Stand-in for the YouAppi SDK: only its entry type, which this project names.
package com.youappi.sdk;

public class YouAPPi {
}
