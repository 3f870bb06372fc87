// Stands in for the app's backend for this build: the pictures the seed names (/img/house1.png ...)
// are served as tiny generated PNGs, a flat colour drawn from the name.
package backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

final class Images {
    private static final Map<String, byte[]> CACHE = new HashMap<>();

    private Images() {
    }

    static void register(Router r) {
        r.get("img/{name}", req -> Reply.bytes("image/png", png(req.param("name"))));
    }

    /** A 64x48 PNG, the same for the same name. */
    static synchronized byte[] png(String name) {
        return CACHE.computeIfAbsent(name, n -> {
            BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((n.hashCode() & 0xffff) / 65536f, 0.35f, 0.9f);
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    image.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
    }
}
