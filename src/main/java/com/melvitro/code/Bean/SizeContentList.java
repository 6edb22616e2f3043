/*
 * Wraps one product size string.
 */
package com.melvitro.code.Bean;

public class SizeContentList extends BaseBean{
	 private String productsize;

	    public void setProductsize(String productsize) {
	        this.productsize = productsize;
	    }
	    public String getProductsize() {
	        return productsize;
	    }
	    /**
	     * Returns only the size, or null if it was never set, so anything that renders this object
	     * shows just the size.
	     */
	    @Override
	    public String toString() {
	       return productsize;
	    }
}
