package com.dralatec.traceback.ads;

public interface Task2 {
    void execute();
}
