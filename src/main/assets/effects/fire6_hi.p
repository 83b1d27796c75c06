flame
glow
