package com.torsatro.default_;

public final class R {

    private R() {
    }

}
