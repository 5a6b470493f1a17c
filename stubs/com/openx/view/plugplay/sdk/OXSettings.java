// Stand-in for the OpenX SDK: only its settings type, which this project names.
package com.openx.view.plugplay.sdk;

public class OXSettings {
}
