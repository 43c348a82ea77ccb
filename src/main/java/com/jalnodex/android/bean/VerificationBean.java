/*
 * Bundles five String values (an agreement number, a face id, a user id, a nonce and a signature)
 * behind plain accessors with no checks.
 */
package com.jalnodex.android.bean;

public class VerificationBean {

    /**
     * Unlike most beans in this package, the fields use camelCase names; keep that spelling if
     * they are bound by name.
     */
    private String agreementNo;
    private String faceId;
    /**
     * openApiNonce and openApiSign are stored exactly as given; this class neither creates nor
     * checks them.
     */
    private String openApiNonce;
    private String openApiSign;
    private String openApiUserId;

    public String getAgreementNo() {
        return agreementNo;
    }

    public String getFaceId() {
        return faceId;
    }

    public String getOpenApiNonce() {
        return openApiNonce;
    }

    public String getOpenApiSign() {
        return openApiSign;
    }

    public String getOpenApiUserId() {
        return openApiUserId;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public void setOpenApiNonce(String openApiNonce) {
        this.openApiNonce = openApiNonce;
    }

    public void setOpenApiSign(String openApiSign) {
        this.openApiSign = openApiSign;
    }

    public void setOpenApiUserId(String openApiUserId) {
        this.openApiUserId = openApiUserId;
    }
}
