// Stand-in for the AerServ SDK: only the members this project calls.
package com.aerserv.sdk.model.vast;

public class Ad implements Comparable<Ad> {
    private final int sequence;

    public Ad(int sequence) { this.sequence = sequence; }

    public int getSequence() { return sequence; }

    @Override
    public int compareTo(Ad other) { return Integer.compare(sequence, other.sequence); }
}
