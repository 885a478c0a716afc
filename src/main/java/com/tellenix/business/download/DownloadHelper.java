/*
 * An empty package-private class with no fields or methods.
 */
package com.tellenix.business.download;

class DownloadHelper {

}
