/*
 * An empty serializable class with no fields or methods.
 */
package com.tellenix.business.download;

import java.io.Serializable;

public class DownloadRecord implements Serializable{
}
