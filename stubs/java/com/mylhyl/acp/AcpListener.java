package com.mylhyl.acp;

import java.util.List;

/** Stand-in for Acp's answer (see Acp): all granted, or the permissions refused. */
public interface AcpListener {
    void onGranted();

    void onDenied(List<String> permissions);
}
