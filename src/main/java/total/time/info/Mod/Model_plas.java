/*
 * Plain value holder for one film entry. The constructor sets all five fields in the order title,
 * url, image, genre, description, and the getters read them back.
 */
package total.time.info.Mod;

/**
 * Holds one film with title, url, image, genre and description values.
 */
public class Model_plas {
    String Titulo;
    String Url;
    String Imagen;
    String Genero;
    String Descripcion;

    public Model_plas(String titulo, String url, String imagen, String genero, String descripcion) {
        Titulo = titulo;
        Url = url;
        Imagen = imagen;
        Genero = genero;
        Descripcion = descripcion;
    }

    public String getTitulo() {
        return Titulo;
    }

    public String getUrl() {
        return Url;
    }

    public String getImagen() {
        return Imagen;
    }

    public String getGenero() {
        return Genero;
    }

    public String getDescripcion() {
        return Descripcion;
    }
}
