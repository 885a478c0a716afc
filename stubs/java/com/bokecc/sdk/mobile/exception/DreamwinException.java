// Plain stand-in for the outside BokeCC video SDK, which can't be had; the exception its downloader reports.
package com.bokecc.sdk.mobile.exception;

public class DreamwinException extends Exception {

    public DreamwinException(ErrorCode errorCode, String message) {
        super(errorCode.name() + ": " + message);
    }
}
