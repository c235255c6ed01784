/*
 * Lists the three certification outcomes, each paired with a fixed French label used for display.
 */
package services.pojo;

public enum  CertificationState {
    DONE("Certifié"), IN_PROGRESS("Certification en cours"), REFUSED("Certfication refusée");

    private final String description;

    CertificationState(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
