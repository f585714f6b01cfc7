/*
 * Callback through which scan processors hand over each recognized book or fabric code.
 */
package com.beltarex.albini.codes.scan;

import com.beltarex.albini.codes.Code;

public interface CodeListener {
    void onCodeDetected(Code code);
}
