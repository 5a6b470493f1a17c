// Stand-in for the RFM SDK: only its ad manager type, which this project names.
package com.rfm.sdk;

public class AdManager {
}
