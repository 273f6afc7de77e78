/*
 * Holds one entry's four strings, title, url, type and web, with a getter and setter for each; the
 * empty constructor leaves all four null until set, and the adapters read them both to fill rows
 * and to report taps.
 */
package total.time.info.Mod;

public class Model_informacion {
    String Titulo;
    String Url;
    String Tipo;
    String Web;




    public Model_informacion() {
    }
    public Model_informacion(String titulo, String url, String tipo, String web) {
        Titulo = titulo;
        Url = url;
        Tipo = tipo;
        Web = web;
    }

    public String getTitulo() {
        return Titulo;
    }

    public void setTitulo(String titulo) {
        Titulo = titulo;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getTipo() {
        return Tipo;
    }

    public void setTipo(String tipo) {
        Tipo = tipo;
    }

    public String getWeb() {
        return Web;
    }

    public void setWeb(String web) {
        Web = web;
    }
}
