/*
 * Result of finalizing a service, holding the requisition, a protocol number, a critique code and
 * text, and an error flag, all filled by either constructor or setters.
 */
package com.br.evnovia.scotmob.model;

public class FinalizeServiceResponse {

    private long requisition;
    private long protocol;
    private long numCritica;
    private String txtCritica;
    /**
     * Independent of numCritica, since nothing here derives one from the other, so callers must
     * set both consistently.
     */
    private boolean error;

    /**
     * Leaves the numbers at 0, the text null and error false.
     */
    public FinalizeServiceResponse() {
    }

    /**
     * Copies all five values as given, with no checks.
     */
    public FinalizeServiceResponse(long requisition, long protocol, long numCritica, String txtCritica, boolean error) {
        this.requisition = requisition;
        this.protocol = protocol;
        this.numCritica = numCritica;
        this.txtCritica = txtCritica;
        this.error = error;
    }

    public long getRequisition() {
        return requisition;
    }

    public void setRequisition(long requisition) {
        this.requisition = requisition;
    }

    public long getProtocol() {
        return protocol;
    }

    public void setProtocol(long protocol) {
        this.protocol = protocol;
    }

    public long getNumCritica() {
        return numCritica;
    }

    public void setNumCritica(long numCritica) {
        this.numCritica = numCritica;
    }

    public String getTxtCritica() {
        return txtCritica;
    }

    public void setTxtCritica(String txtCritica) {
        this.txtCritica = txtCritica;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }
}
