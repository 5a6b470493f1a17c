// Stand-in for the MobFox SDK: only its report type, which this project names.
package com.mobfox.sdk.logging;

public class MobFoxReport {
}
