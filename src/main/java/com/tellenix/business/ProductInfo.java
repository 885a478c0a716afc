/*
 * Plain holder for the five attribute values of a product element.
 */
package com.tellenix.business;

public class ProductInfo {
	public String productId;
	public String productName;
	public String productType;
	public String productKey;
	public String productValue;
}
